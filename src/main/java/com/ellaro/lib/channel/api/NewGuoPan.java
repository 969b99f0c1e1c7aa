/*
 * Holds the APPID and APPKEY values that SDKGuoPan parses from its JSON config asset through
 * GsonUtil and passes to initSdk.
 */
package com.ellaro.lib.channel.api;

public class NewGuoPan {
    String APPID;
    String APPKEY;
    public void setAPPID(String APPID){
        this.APPID = APPID;
    }
    public void setAPPKEY(String APPKEY){
        this.APPKEY = APPKEY;
    }
    public String getAPPID(){
        return APPID;
    }
    public String getAPPKEY(){
        return APPKEY;
    }

}
