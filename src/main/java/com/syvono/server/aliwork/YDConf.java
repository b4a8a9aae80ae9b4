package com.syvono.server.aliwork;

public class YDConf {
    /** Path of the Yida open API call that creates a form instance. */
    public static final String API_FORM_CREATE = "/v1.0/yida/forms/instances";
}
