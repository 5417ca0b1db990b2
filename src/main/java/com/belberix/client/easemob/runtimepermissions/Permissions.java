package com.belberix.client.easemob.runtimepermissions;

/**
 * Three states; NOT_FOUND is separate from DENIED.
 */
enum Permissions {
    GRANTED,      // 授权
    DENIED,       // 拒绝
    NOT_FOUND;    // 未找到
}
