package com.calvera.yitai.model;

import com.calvera.yitai.entity.FriendInfo;

public class AdminInfo extends FriendInfo {
}
