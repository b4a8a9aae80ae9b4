/*
 * Posts a YDParam to the configured Yida domain plus an API path and returns the response body as
 * a string.
 */
package com.syvono.service.aliwork;

import com.syvono.server.aliwork.YDParam;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;

@Component
public class YDClient {
    @Value("${yd.domain}")
    private String domain;

    private final RestTemplate restTemplate = new RestTemplate();

    public String operateData(String api, YDParam param) {
        // Domain and api are joined with no separator, so api must start with a slash.
        return restTemplate.postForObject(domain + api, param, String.class);
    }
}
