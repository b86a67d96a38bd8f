/*
 * Chooses a storage directory for each dimension provider. For EmptyWorldOptions, openSession
 * returns a ChunkConverter over the subdirectory directoryNames[0]; for DefaultBiomeSettings it
 * uses directoryNames[1]; for any other request it uses the base directory. saveEntries sets the
 * snapshot's default priority before handing off to DiskCache. The static initializer fills
 * directoryNames once, when the class loads.
 */
package unnamed;

import java.io.File;
import java.util.List;

public final class WorldSaveHandlerImpl extends DiskCache {
	public static boolean disabled;
	private static String[] directoryNames;
	public static int pass;
	
	static {
		initStrings4();
	}
	
	public WorldSaveHandlerImpl(final File file, final String s, final boolean b) {
		super(file, s, b);
	}
	
	@Override
	public final TagVisitor openSession(final DimensionProvider request) {
		final int pass = WorldSaveHandlerImpl.pass;
		if (WorldSaveHandlerImpl.disabled) {
			return null;
		}
		final File directory = this.getDirectory();
		if (WorldSaveHandlerImpl.disabled) {
			return null;
		}
		Label_0115: {
			if (request instanceof EmptyWorldOptions) {
				if (WorldSaveHandlerImpl.disabled) {
					return null;
				}
				final File file = new File(directory, WorldSaveHandlerImpl.directoryNames[0]);
				// mkdirs also creates any missing parent directories and leaves an existing
				// directory unchanged, so opening a session again does no harm.
				file.mkdirs();
				if (WorldSaveHandlerImpl.disabled) {
					return null;
				}
				return new ChunkConverter(file);
			}
			else {
				if (WorldSaveHandlerImpl.disabled) {
					break Label_0115;
				}
				// For other request types, pass 0 and any value outside 1 to 4 go on to the checks
				// below; 4, 3 and 1 fall through to case 2, which waits for the flag and then
				// returns null.
				switch (pass) {
					default: {
						if (!WorldSaveHandlerImpl.disabled) {
							break Label_0115;
						}
						return null;
					}
					case 0: {
						break Label_0115;
					}
					case 4: {
						if (WorldSaveHandlerImpl.disabled) {
							return null;
						}
					}
					case 3: {
						if (WorldSaveHandlerImpl.disabled) {
							return null;
						}
					}
					case 1: {
						if (WorldSaveHandlerImpl.disabled) {
							return null;
						}
					}
					case 2: {
						// Spins until the guard flag is set
						while (!WorldSaveHandlerImpl.disabled) {
						}
						return null;
					}
				}
			}
		}
		// This is reached only when the request is not an EmptyWorldOptions.
		if (request instanceof DefaultBiomeSettings) {
			if (WorldSaveHandlerImpl.disabled) {
				return null;
			}
			final File file2 = new File(directory, WorldSaveHandlerImpl.directoryNames[1]);
			file2.mkdirs();
			if (WorldSaveHandlerImpl.disabled) {
				return null;
			}
			return new ChunkConverter(file2);
		}
		else {
			if (WorldSaveHandlerImpl.disabled) {
				return null;
			}
			return new ChunkConverter(directory);
		}
	}
	
	@Override
	public final void saveEntries(final GameSnapshot optionValue, final List list) {
		if (WorldSaveHandlerImpl.disabled) {
			return;
		}
		// The value 19133 is set on every save, before the parent class writes the list.
		optionValue.setDefaultPriority(19133);
		if (WorldSaveHandlerImpl.disabled) {
			return;
		}
		super.saveEntries(optionValue, list);
		if (WorldSaveHandlerImpl.disabled) {
			return;
		}
	}
	
	private static void initStrings4() {
		if (WorldSaveHandlerImpl.disabled) {
			return;
		}
		WorldSaveHandlerImpl.directoryNames = new String[] { StringDecoder.decode("", 1175963757), StringDecoder.decode("", -1933031608) };
	}
}
