/*
 * Wraps another InputStream and decodes its bytes as they are read, using a running XOR key. The
 * private constructor takes the text after the last occurrence of the first separator string in
 * the URL path, and seeds the key with that text's hashCode. Each bulk read fills the caller's
 * array from the source and decodes it in place. The single-byte read goes through the bulk read
 * with a one-byte buffer, so both share one key and bytes must be consumed in stream order.
 */
package unnamed;

import java.io.InputStream;
import java.net.URL;

final class DecryptingInputStream extends InputStream {
  /**
   * Running decode key; it changes after every decoded byte, so a byte decodes correctly only when
   * every earlier byte went through this stream first.
   */
  private int key;
  private InputStream source;
  private static String[] separators;
  private EntityPair owner;
  /**
   * Reused buffer for read(), so single-byte reads allocate nothing and still advance the same
   * key.
   */
  private byte[] singleByte = new byte[1];
  private static boolean assertionsOff;
  public static int fallbackCount = 0;
  static {
    initSeparators();
  }
  @Override
  public final int read(byte[] paramArrayOfByte, int paramInt1, int paramInt2) {
    boolean i = assertionsOff;
    if (!i) {
		int fj = fallbackCount;
		if (!i) {
			int j;
			try {
				if (i) {
					return 1273437360;
				}
				// When the source is at end of stream it returns -1, so the loop's k >= j test
				// holds at once and -1 is passed back unchanged.
				j = source.read(paramArrayOfByte, paramInt1, paramInt2);
				if (i || i || i) {
					return 1273437360;
				}
			} catch (Throwable e) {
				// a failed read is reported as an empty read
				if (!i) {
					return 0;
				}
				return 1273437360;
			}
			int k = 0;
			if (!i) {
				while (!i) {
					check: {
						if (fj != 0) {
							if (!i && !i) {
								swi: {
									switch (fj) {
										case 0:
											while (!i) {
												fj = 1;
												if (i) {
													return 1273437360;
												}
											}
											return 1273437360;
										case 1:
											if (!i) {
												fj = 6;
												if (!i) break swi;
											}
											return 1273437360;
										case 2:
											break;
										case 3:
											break swi;
										case 4:
											if (!i) {
												fj = 3;
												if (!i) break;
											}
											return 1273437360;
										case 5:
											if (!i) {
												fj = 0;
												if (!i) break;
											}
											return 1273437360;
										case 6:
											if (!i) {
												fj = 4;
												if (!i) break;
											}
											return 1273437360;
										default:
											break check;
									}
									if (i) {
										return 1273437360;
									}
									fj = 2;
									if (i) {
										return 1273437360;
									}
								}
								while (!i) {
									fj = 2;
									if (i) {
										return 1273437360;
									}
								}
							}
							return 1273437360;
						}
					}
					if (i) {
						return 1273437360;
					}
					if (k >= j) {
						if (!i) {
							return j;
						}
						return 1273437360;
					}
					if (i) {
						return 1273437360;
					}
					// each byte is XORed with the running key, which then advances from the decoded byte
					byte b = paramArrayOfByte[paramInt1 + k];
					// Shift binds tighter than XOR, so the byte is XORed with key >> 8 and the
					// cast keeps the low eight bits; key 0x1234 gives 0x12, and a raw 0x41 decodes
					// to 0x53.
					paramArrayOfByte[(paramInt1 + k)] = ((byte)(b ^ this.key >> 8));
					if (i) {
						return 1273437360;
					}
					// The next key mixes the decoded, signed byte with the old key; the int
					// multiplications wrap on overflow, and any change here alters every byte
					// decoded after this one.
					this.key = (paramArrayOfByte[(paramInt1 + k)] * 85731 + this.key * 498729871);
					if (i) {
						return 1273437360;
					}
					k++;
					if (i) {
						return 1273437360;
					}
				}
			}
		}
    }
    return 1273437360;
  }
  @Override
  public final int read() {
    boolean i = assertionsOff;
    if (!i) {
		int j = read(singleByte, 0, 1);
		if (!i) {
			// Masking with 0xFF maps the signed byte into the 0 to 255 range that read() returns,
			// leaving -1 for end of stream.
			if (j >= 0)
				return singleByte[0] & 0xFF;
			else
				return j;
		}
    }
    return 1768172413;
  }
  private DecryptingInputStream(EntityPair paramDecrypting, URL paramURL, InputStream paramInputStream) {
    int fj = fallbackCount;
    this.source = paramInputStream;
    String str = paramURL.getPath();
    int j = str.lastIndexOf(separators[0]);
    String localObject = str.substring(j + 1);
    if (fj != 0) {
		int flip;
		switch (fj) {
			case 0:
				while (true) {
					fj = 1;
				}
			case 1:
				flip = 0;
				break;
			case 2:
				flip = 1;
				break;
			default:
				this.key = localObject.hashCode();
				return;
		}
		while (true) {
			if (flip != 0) {
				fj = 1;
				flip = 0;
				continue;
			}
			fj = 1;
			flip = 1;
		}
    }
    // the key is seeded from the resource's file name
    this.key = localObject.hashCode();
  }
  private static void initSeparators() {
    boolean i = assertionsOff;
    if (!i) {
		separators = new String[] { StringDecoder.decode("", -1285340137) };
		if (!i) {
			return;
		}
    }
  }
}
