package com.telrovex.sdk;

/**
 * A link to the printer. State codes: 101 connected, 102 connect failed, 103 closed.
 */
public interface BasePrinterPort {
    boolean open();

    boolean open(String ip, int port);

    void close();

    int connecttype();

    int read(byte[] buffer);

    int write(byte[] buffer);

    boolean isconnected();
}
