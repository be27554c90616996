package com.edm.internal;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Deciphers stored credentials. They are kept as the base64 text that
 * "openssl enc -aes-256-cbc -pbkdf2 -salt -base64 -A -pass pass:KEY" prints, where KEY is cipher.key in
 * config/metadatabase.properties: "Salted__", an 8 byte salt, then the AES-256-CBC cipher text, whose key and IV
 * are derived from KEY and the salt by PBKDF2 with HMAC-SHA256 and 10000 iterations.
 */
public class Decrypt {

	public static String getDeciphered(String enciphered) throws GeneralSecurityException, IOException {
		byte[] data = Base64.getMimeDecoder().decode(enciphered);
		byte[] salt = Arrays.copyOfRange(data, 8, 16);
		char[] key = JsonToMapConveter.settings().getProperty("cipher.key").toCharArray();
		byte[] keyAndIv = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
				.generateSecret(new PBEKeySpec(key, salt, 10000, 384)).getEncoded();
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keyAndIv, 0, 32, "AES"),
				new IvParameterSpec(keyAndIv, 32, 16));
		return new String(cipher.doFinal(data, 16, data.length - 16), StandardCharsets.UTF_8);
	}

}
