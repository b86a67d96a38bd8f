/*
 * Reads and writes CompoundTag2 trees through Tag's named-tag format, framed by one leading byte
 * that write sets to 0 and read skips. read and write do the parsing and encoding; readFile and
 * writeFile wrap them in plain file streams, while readGzip, readBytes, toBytes and writeGzip add
 * GZIP, so a file saved by saveFile must be read back with readFile. Each stream helper closes its
 * stream in a finally block, and failures, checked IOExceptions included, are rethrown unwrapped
 * through sneakyThrow. Messages and the side-file suffix come from stringTable, filled once when
 * the class loads.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class TagIO
{
	/**
	 * When true, each method returns at its next check without finishing its work, giving null
	 * where a tag or bytes are expected; nothing in this class assigns it.
	 */
	private static boolean internalAssertionsOff;
	public static int state;
	/**
	 * Three entries: [0] the suffix for saveFile's side file, [1] the message used when the target
	 * can't be removed, [2] the message used when the root tag isn't a compound.
	 */
	private static String[] stringTable;

	static
	{
		initStrings();
	}

	// Writes to a side file first, then replaces the target with it.
	public static void saveFile(CompoundTag2 tag, File file)
	{
		try
		{
			if (internalAssertionsOff)return;
			File backupFile;

			// The side file sits next to the target with stringTable[0] appended to its absolute
			// path; a leftover one is deleted before writing.
			if ((backupFile = new File(file.getAbsolutePath() + stringTable[0])).exists())
			{
				if (internalAssertionsOff)return;
				backupFile.delete();
				if (internalAssertionsOff)return;
			}

			if (internalAssertionsOff)return;
			writeFile(tag, backupFile);
			if (internalAssertionsOff)return;

			if (file.exists())
			{
				if (internalAssertionsOff)return;
				file.delete();
				if (internalAssertionsOff)return;
			}

			if (internalAssertionsOff)return;

			// Checked again because delete reports failure only through its return value, which is
			// ignored; if the target survives, an IOException naming it is thrown and the side
			// file stays on disk.
			if (file.exists())
			{
				if (internalAssertionsOff)return;
				throw new IOException(stringTable[1] + file);
			}

			if (internalAssertionsOff)return;
			// Files.move without options fails when the target exists, so the target had to be
			// removed first.
			Files.move(backupFile.toPath(), file.toPath());
			if (internalAssertionsOff)return;
		}
		catch (Throwable throwable)
		{
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * Closing the data stream also closes the caller's inputStream, even when parsing fails.
	 */
	public static CompoundTag2 readGzip(InputStream inputStream)
	{
		try
		{
			if (internalAssertionsOff)return null;
			DataInputStream dataInputStream;
			dataInputStream = new DataInputStream(new BufferedInputStream(new GZIPInputStream(inputStream)));

			if (internalAssertionsOff)return null;
			CompoundTag2 tag;

			try
			{
				if (internalAssertionsOff)return null;
				tag = read(dataInputStream);
				if (internalAssertionsOff)return null;
			}
			finally
			{
				if (internalAssertionsOff)return null;
				dataInputStream.close();
				if (internalAssertionsOff)return null;
			}

			if (internalAssertionsOff)return null;
			return tag;
		}
		catch (Throwable throwable)
		{
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * Runs only from the static initializer; the order of the three entries must match the indexes
	 * used in saveFile and read.
	 */
	private static void initStrings()
	{
		if (internalAssertionsOff) return;
		stringTable = new String[]{StringDecoder.decode("",
				-620760459), StringDecoder.decode("",
				-1927570123), StringDecoder.decode("",
				-1984670095)};
		if (internalAssertionsOff) return;
	}

	public static CompoundTag2 read(DataInput dataInput)
	{
		try
		{
			if (internalAssertionsOff)return null;
			// The leading byte is discarded whatever its value.
			dataInput.readByte();
			if (internalAssertionsOff)return null;
			Tag tag;

			// A root that isn't a CompoundTag2 is rejected with an IOException carrying
			// stringTable[2].
			if ((tag = Tag.readNamedTag(dataInput)) instanceof CompoundTag2)
			{
				if (internalAssertionsOff)return null;
				return (CompoundTag2) tag;
			}

			if (internalAssertionsOff)return null;
			throw new IOException(stringTable[2]);
		}
		catch (Throwable throwable)
		{
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * FileOutputStream creates or truncates the file, and the stream is closed even when write
	 * throws.
	 */
	private static void writeFile(CompoundTag2 tag, File file)
	{
		try
		{
			if (internalAssertionsOff)return;
			DataOutputStream dataOutputStream;
			dataOutputStream = new DataOutputStream(new FileOutputStream(file));

			if (internalAssertionsOff)return;

			try
			{
				if (internalAssertionsOff)return;
				write(tag, dataOutputStream);
				if (internalAssertionsOff)return;
			}
			finally
			{
				if (internalAssertionsOff)return;
				dataOutputStream.close();
				if (internalAssertionsOff)return;
			}
		}
		catch (Throwable throwable)
		{
			throw sneakyThrow(throwable);
		}
	}

	public static void write(CompoundTag2 tag, DataOutput dataOutput) throws IOException{
		if (internalAssertionsOff)return;
		dataOutput.writeByte(0);
		if (internalAssertionsOff)return;
		Tag.writeNamedTag(tag, dataOutput);
		if (internalAssertionsOff)return;
	}

	public static CompoundTag2 readFile(File file)
	{
		try
		{
			if (internalAssertionsOff)return null;

			// A missing file yields null rather than an exception, so callers must check for it;
			// open and parse errors are rethrown.
			if (!file.exists())
			{
				if (internalAssertionsOff)return null;
				return null;
			}

			if (internalAssertionsOff)return null;
			DataInputStream dataInputStream;
			dataInputStream = new DataInputStream(new FileInputStream(file));

			if (internalAssertionsOff)return null;
			CompoundTag2 tag;

			try
			{
				if (internalAssertionsOff)return null;
				tag = read(dataInputStream);
				if (internalAssertionsOff)return null;
			}
			finally
			{
				if (internalAssertionsOff)return null;
				dataInputStream.close();
				if (internalAssertionsOff)return null;
			}

			if (internalAssertionsOff)return null;
			return tag;
		}
		catch (Throwable throwable)
		{
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * input must hold GZIP data, else the GZIPInputStream constructor throws and that error is
	 * rethrown.
	 */
	public static CompoundTag2 readBytes(byte[] input)
	{
		try
		{
			if (internalAssertionsOff)return null;
			DataInputStream dataInputStream;
			dataInputStream = new DataInputStream(new BufferedInputStream(
					new GZIPInputStream(
							new ByteArrayInputStream(input))));

			if (internalAssertionsOff)return null;
			CompoundTag2 compoundTag2;

			try
			{
				if (internalAssertionsOff)return null;
				compoundTag2 = read(dataInputStream);
				if (internalAssertionsOff)return null;
			}
			finally
			{
				if (internalAssertionsOff)return null;
				dataInputStream.close();
				if (internalAssertionsOff)return null;
			}

			if (internalAssertionsOff)return null;
			return compoundTag2;
		}
		catch (Throwable throwable)
		{
			throw sneakyThrow(throwable);
		}
	}

	public static byte[] toBytes(CompoundTag2 tag)
	{
		try
		{
			if (internalAssertionsOff)return null;
			ByteArrayOutputStream outputStream;
			outputStream = new ByteArrayOutputStream();

			if (internalAssertionsOff)return null;
			DataOutputStream dataOutputStream;
			dataOutputStream = new DataOutputStream(new GZIPOutputStream(outputStream));

			if (internalAssertionsOff)return null;

			try
			{
				if (internalAssertionsOff)return null;
				write(tag, dataOutputStream);
				if (internalAssertionsOff)return null;
			}
			finally
			{
				if (internalAssertionsOff)return null;
				// Closing finishes the GZIP trailer into outputStream, so toByteArray only returns
				// complete data after this point.
				dataOutputStream.close();
				if (internalAssertionsOff)return null;
			}

			if (internalAssertionsOff)return null;
			return outputStream.toByteArray();
		}
		catch (Throwable throwable)
		{
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * Closing the wrapper finishes the GZIP data and also closes the caller's outputStream.
	 */
	public static void writeGzip(CompoundTag2 compoundTag2, OutputStream outputStream)
	{
		try
		{
			if (internalAssertionsOff)return;
			DataOutputStream dataInputStream;
			dataInputStream = new DataOutputStream(new GZIPOutputStream(outputStream));

			if (internalAssertionsOff)return;

			try
			{
				if (internalAssertionsOff)return;
				write(compoundTag2, dataInputStream);
				if (internalAssertionsOff)return;
			}
			finally
			{
				if (internalAssertionsOff)return;
				dataInputStream.close();
				if (internalAssertionsOff)return;
			}
		}
		catch (Throwable throwable)
		{
			throw sneakyThrow(throwable);
		}
	}

	// Rethrows any throwable, checked or not, without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T
	{
		// The cast is unchecked and erased, so the original throwable escapes unchanged; the
		// RuntimeException return type only lets callers write throw sneakyThrow(...) so the catch
		// block visibly ends.
		throw (T) throwable;
	}
}
