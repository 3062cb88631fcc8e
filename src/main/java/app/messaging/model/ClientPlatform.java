/*
 * Client platforms, each paired with the fixed integer code that getNumber returns for
 * NumberedEnum.
 */
package app.messaging.model;

import encoding.NumberedEnum;

public enum ClientPlatform implements NumberedEnum {
    UNKNOWN_OS(0),
    ANDROID(1),
    IOS(2),
    WEB(3);

    public final int number;

    ClientPlatform(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
