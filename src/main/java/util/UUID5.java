/*
 * Builds random UUIDs stamped as version 5: 16 fresh bytes from one shared SecureRandom are hashed
 * with SHA-1, version and variant bits are overwritten, and 16 digest bytes become the UUID's two
 * longs.
 */
package util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.UUID;

/**
 * UUID versao 5: o SHA-1 de bytes aleatorios novos, com os bits de versao e variante marcados.
 */
public final class UUID5 {

  private static final SecureRandom random = new SecureRandom();

  private UUID5() {
  }

  public static UUID randomUUID() {
    byte[] semente = new byte[16];
    random.nextBytes(semente);
    byte[] hash;
    try {
      hash = MessageDigest.getInstance("SHA-1").digest(semente);
    } catch (NoSuchAlgorithmException e) {
      throw new IllegalStateException(e);
    }
    // The high nibble of byte 6 becomes 5, the version field.
    hash[6] = (byte) ((hash[6] & 0x0f) | 0x50);
    // The top two bits of byte 8 become 10, the IETF variant.
    hash[8] = (byte) ((hash[8] & 0x3f) | 0x80);
    long msb = 0;
    long lsb = 0;
    // Packs bytes 0-7 into msb and 8-15 into lsb, big-endian; the last 4 of SHA-1's 20 bytes are
    // unused.
    for (int i = 0; i < 8; i++) {
      msb = (msb << 8) | (hash[i] & 0xff);
      lsb = (lsb << 8) | (hash[i + 8] & 0xff);
    }
    return new UUID(msb, lsb);
  }
}
