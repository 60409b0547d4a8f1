/*
 * Maps a transformation name to a SymmetricCipher once, when create builds the provider.
 */
package com.pritanor.android.crypto;

import java.util.Objects;

public class CipherProvider {
    private final SymmetricCipher cipher;

    private CipherProvider(String str) {
        SymmetricCipher selected;
        // Only the exact string AES/GCM/NoPadding yields an AesGcmCipher; any other name, null
        // included, leaves the cipher null, so getCipher callers must check for null.
        if (Objects.equals(str, "AES/GCM/NoPadding")) {
            selected = new AesGcmCipher();
        } else {
            selected = null;
        }
        this.cipher = selected;
    }

    public static CipherProvider create(String transformation) {
        return new CipherProvider(transformation);
    }

    public SymmetricCipher getCipher() {
        return this.cipher;
    }
}
