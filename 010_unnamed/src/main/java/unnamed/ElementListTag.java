/*
 * Encodes a packet made of a type byte and an array of item stacks. readFrom reads the byte, a
 * short count and that many items through readItem, write emits the same layout through writeItem,
 * and apply hands the packet to the visitor. Every method returns early as soon as the static
 * disabled flag is set.
 */
package unnamed;

import java.io.IOException;

import java.io.DataInputStream;
import java.io.DataOutputStream;

public class ElementListTag extends Packet {
	public static boolean disabled;
	public int typeTag;
	public ItemStack[] elements;
	public static int mode;
	
	@Override
	public final void readFrom(final DataInputStream dataInputStream) throws IOException {
		try {
			if (ElementListTag.disabled) {
				return;
			}
			final int mode = ElementListTag.mode;
			if (ElementListTag.disabled) {
				return;
			}
			// readByte is signed, so a wire value above 127 is stored as a negative int.
			this.typeTag = dataInputStream.readByte();
			if (ElementListTag.disabled) {
				return;
			}
			final short short1 = dataInputStream.readShort();
			if (ElementListTag.disabled) {
				return;
			}
			// A negative count makes this allocation throw NegativeArraySizeException, which the
			// catch block rethrows unchanged.
			this.elements = new ItemStack[short1];
			if (ElementListTag.disabled) {
				return;
			}
			int i = 0;
			if (ElementListTag.disabled) {
				return;
			}
			while (i < short1) {
				if (ElementListTag.disabled) {
					return;
				}
				this.elements[i] = readItem(dataInputStream);
				if (ElementListTag.disabled) {
					return;
				}
				++i;
				if (ElementListTag.disabled) {
					return;
				}
			}
			// Mode 0 and any value outside 1 to 4 return at once; 4, 3 and 2 fall through to case
			// 1.
			switch (mode) {
				default: {
					if (ElementListTag.disabled) {
						return;
					}
					return;
				}
				case 0: {
					return;
				}
				case 4: {
					if (ElementListTag.disabled) {
						return;
					}
				}
				case 3: {
					if (ElementListTag.disabled) {
						return;
					}
				}
				case 2: {
					if (ElementListTag.disabled) {
						return;
					}
				}
				case 1: {
					// Spins until the guard flag is set
					while (!ElementListTag.disabled) {
					}
					return;
				}
			}
		} catch (final Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}
	
	@Override
	public final void apply(final AbstractBlockEvents packetVisitor) {
		if (ElementListTag.disabled) {
			return;
		}
		packetVisitor.visit(this);
		if (ElementListTag.disabled) {
			return;
		}
	}
	
	@Override
	public final void write(final DataOutputStream dataOutputStream) throws IOException {
		try {
			if (ElementListTag.disabled) {
				return;
			}
			final int mode = ElementListTag.mode;
			if (ElementListTag.disabled) {
				return;
			}
			dataOutputStream.writeByte(this.typeTag);
			if (ElementListTag.disabled) {
				return;
			}
			// writeShort keeps only the low 16 bits of the length, so readFrom gets the same count
			// back only for up to 32767 elements.
			dataOutputStream.writeShort(this.elements.length);
			if (ElementListTag.disabled) {
				return;
			}
			int i = 0;
			if (ElementListTag.disabled) {
				return;
			}
			while (i < this.elements.length) {
				if (ElementListTag.disabled) {
					return;
				}
				writeItem(this.elements[i], dataOutputStream);
				if (ElementListTag.disabled) {
					return;
				}
				++i;
				if (ElementListTag.disabled) {
					return;
				}
				// Because this switch is inside the loop, modes 1 to 4 act right after the first
				// item is written, while other modes go on to the next item.
				switch (mode) {
					case 3: {
						if (ElementListTag.disabled) {
							return;
						}
					}
					case 2: {
						if (ElementListTag.disabled) {
							return;
						}
					}
					case 4: {
						if (ElementListTag.disabled) {
							return;
						}
					}
					case 1: {
						// Spins until the guard flag is set
						while (!ElementListTag.disabled) {
						}
						return;
					}
				}
			}
			if (ElementListTag.disabled) {
				return;
			}
		} catch (final Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}
	
	@Override
	public final int getSize() {
		if (ElementListTag.disabled) {
			return -363342836;
		}
		// Three bytes cover the type byte and the count, plus five per element, so four elements
		// give 3 + 20 = 23.
		return 0x3 + this.elements.length * 5;
	}
	
	// Rethrows checked stream exceptions without declaring them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
		throw (T) thrown;
	}
}
