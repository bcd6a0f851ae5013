/*
 * Holds the IDs of four XML resources. network_security_config is 0x7f150005 after filepaths at
 * 0x7f150002, so values here need not be consecutive.
 */
package com.talritor.formatconversion;

public final class R$xml {
    public static final int backup_rules = 0x7f150000;
    public static final int data_extraction_rules = 0x7f150001;
    public static final int filepaths=0x7f150002;
    public static final int network_security_config=0x7f150005;
    private R$xml() {
    }
}
