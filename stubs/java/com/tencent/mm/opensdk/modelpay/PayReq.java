/* Stand-in for the WeChat open SDK's PayReq (see WXAPIFactory). */
package com.tencent.mm.opensdk.modelpay;

public class PayReq {

    public String extData;
}
