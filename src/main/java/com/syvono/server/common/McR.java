/*
 * Status code and message result; success() fills 200 and "success".
 */
package com.syvono.server.common;

import lombok.Data;

@Data
public class McR {
    private int code;
    private String msg;

    public static McR success() {
        McR r = new McR();
        r.setCode(200);
        r.setMsg("success");
        return r;
    }
}
