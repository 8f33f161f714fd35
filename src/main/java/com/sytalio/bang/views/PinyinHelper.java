package com.sytalio.bang.views;

import java.io.UnsupportedEncodingException;

/**
 * Spells Chinese text as the first letters of its syllables, e.g. "金毛" gives "JM". The first
 * level GB2312 characters are ordered by pinyin, so the code ranges below give each one's letter;
 * letters and digits are kept (upper case), other characters are dropped.
 */
public class PinyinHelper {

    private static final int[] STARTS = {0xB0A1, 0xB0C5, 0xB2C1, 0xB4EE, 0xB6EA, 0xB7A2, 0xB8C1, 0xB9FE, 0xBBF7,
            0xBFA6, 0xC0AC, 0xC2E8, 0xC4C3, 0xC5B6, 0xC5BE, 0xC6DA, 0xC8BB, 0xC8F6, 0xCBFA, 0xCDDA, 0xCEF4,
            0xD1B9, 0xD4D1, 0xD7FA};
    private static final String LETTERS = "ABCDEFGHJKLMNOPQRSTWXYZ";
    private static PinyinHelper instance;

    public static synchronized PinyinHelper getInstance() {
        if (instance == null) {
            instance = new PinyinHelper();
        }
        return instance;
    }

    public String getSpell(String text) {
        StringBuilder spell = new StringBuilder();
        if (text == null) {
            return "";
        }
        for (char c : text.toCharArray()) {
            if (c < 0x80) {
                if (Character.isLetterOrDigit(c)) {
                    spell.append(Character.toUpperCase(c));
                }
                continue;
            }
            try {
                byte[] bytes = String.valueOf(c).getBytes("GB2312");
                if (bytes.length == 2) {
                    int code = ((bytes[0] & 0xff) << 8) | (bytes[1] & 0xff);
                    for (int i = 0; i < LETTERS.length(); i++) {
                        if (code >= STARTS[i] && code < STARTS[i + 1]) {
                            spell.append(LETTERS.charAt(i));
                            break;
                        }
                    }
                }
            } catch (UnsupportedEncodingException e) {
                return spell.toString();
            }
        }
        return spell.toString();
    }
}
