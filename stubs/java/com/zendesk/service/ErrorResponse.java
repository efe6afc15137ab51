// A stand-in for the Zendesk SDK's error, not served here.
package com.zendesk.service;

public interface ErrorResponse {
    String getReason();
}
