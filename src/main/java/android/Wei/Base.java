/*
 * Decodes Base64 text as UTF-8 and gives back the input unchanged when it is not valid Base64.
 */
package android.Wei;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class Base {
	// Base64 解码（UTF-8），不是 Base64 的文字原样返回
	public static String decode(String text) {
		try {
			return new String(Base64.getDecoder().decode(text),
					StandardCharsets.UTF_8);
		} catch (IllegalArgumentException e) {
			// Text with characters outside the Base64 alphabet, such as Chinese or a URL with ':',
			// ends up here.
			return text;
		}
	}
}
