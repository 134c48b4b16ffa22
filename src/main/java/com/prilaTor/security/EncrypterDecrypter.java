/*
 * Static helper pair that encrypts text to Base64 and decrypts it back with the same key and
 * initialisation vector.
 */
package com.prilaTor.security;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC encryption of the issued token with the configured key and initialisation vector; the
 * cipher text travels as Base64.
 */
public class EncrypterDecrypter {

	private EncrypterDecrypter() {
	}

	public static String encrypt(String key, String initVector, String value) {
		return Base64.getEncoder().encodeToString(
				cipher(Cipher.ENCRYPT_MODE, key, initVector, value.getBytes(StandardCharsets.UTF_8)));
	}

	public static String decrypt(String key, String initVector, String encrypted) {
		return new String(cipher(Cipher.DECRYPT_MODE, key, initVector, Base64.getDecoder().decode(encrypted)),
				StandardCharsets.UTF_8);
	}

	private static byte[] cipher(int mode, String key, String initVector, byte[] input) {
		try {
			Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
			// The key's UTF-8 bytes must number 16, 24 or 32 and the vector's exactly 16; other
			// lengths fail here.
			cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
					new IvParameterSpec(initVector.getBytes(StandardCharsets.UTF_8)));
			return cipher.doFinal(input);
		} catch (GeneralSecurityException e) {
			// A wrong key or damaged cipher text usually fails the padding check; every such
			// failure becomes IllegalArgumentException, as does bad Base64 in decrypt.
			throw new IllegalArgumentException("Token could not be processed", e);
		}
	}
}
