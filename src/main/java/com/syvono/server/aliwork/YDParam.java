/*
 * Request body sent to Yida; Lombok generates accessors, equals, hashCode and toString.
 */
package com.syvono.server.aliwork;

import lombok.Data;

@Data
public class YDParam {
    private String appType;
    private String systemToken;
    private String formUuid;
    private String formDataJson;
}
