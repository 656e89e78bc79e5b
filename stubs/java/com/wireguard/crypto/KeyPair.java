// Stand-in for wireguard-android's KeyPair (com.wireguard.android:tunnel is not served): X25519 through the JDK's XDH.
package com.wireguard.crypto;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.SecureRandom;
import java.security.spec.NamedParameterSpec;
import java.security.spec.XECPrivateKeySpec;
import java.security.spec.XECPublicKeySpec;
import javax.crypto.KeyAgreement;

public final class KeyPair {
    private final Key privateKey;
    private final Key publicKey;

    /** A new random private key, clamped as Curve25519 wants. */
    public KeyPair() {
        this(generatePrivateKey());
    }

    public KeyPair(final Key privateKey) {
        this.privateKey = privateKey;
        this.publicKey = derivePublicKey(privateKey);
    }

    private static Key generatePrivateKey() {
        final byte[] k = new byte[Key.LENGTH];
        new SecureRandom().nextBytes(k);
        k[0] &= (byte) 248;
        k[31] &= 127;
        k[31] |= 64;
        return new Key(k);
    }

    /** The public key is the private scalar times the base point (u = 9). */
    private static Key derivePublicKey(final Key privateKey) {
        try {
            final KeyFactory kf = KeyFactory.getInstance("XDH");
            final KeyAgreement ka = KeyAgreement.getInstance("XDH");
            ka.init(kf.generatePrivate(new XECPrivateKeySpec(NamedParameterSpec.X25519, privateKey.getBytes())));
            ka.doPhase(kf.generatePublic(new XECPublicKeySpec(NamedParameterSpec.X25519, BigInteger.valueOf(9))), true);
            return new Key(ka.generateSecret());
        } catch (final GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public Key getPrivateKey() {
        return privateKey;
    }

    public Key getPublicKey() {
        return publicKey;
    }
}
