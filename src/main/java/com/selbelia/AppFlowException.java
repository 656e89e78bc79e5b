/*
 * Unchecked exception that AppTokenLoader throws when reading or checking its token file fails.
 */
package com.selbelia;

public class AppFlowException extends RuntimeException {
    public AppFlowException() {
        super();
    }

    public AppFlowException(String detailMessage) {
        super(detailMessage);
    }
}
