package security;

import java.security.SecureRandom;

/**
 * 安全随机数持有
 */
public final class SecureRandomHolder {

    /**
     * 十六进制字符表
     */
    private static final char[] HEX_CHARS = "0123456789ABCDEF".toCharArray();

    /**
     * 安全随机数对象
     */
    public static volatile SecureRandom random = null;
}
