package com.calvera.yitai.model;

import com.calvera.yitai.entity.OwnerAdviceInfo;

public class ContactRecord extends OwnerAdviceInfo {
}
