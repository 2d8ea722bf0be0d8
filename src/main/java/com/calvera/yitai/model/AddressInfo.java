package com.calvera.yitai.model;

import com.calvera.yitai.entity.PopupMenuItem;

public class AddressInfo extends PopupMenuItem {
}
