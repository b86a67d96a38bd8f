/*
 * Holds a path string as a packet; the constructor cuts it to MAX_LENGTH characters, read passes
 * the same limit to readString, and write sends it through writeString.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class PathString extends Packet4 {

	public static int MAX_LENGTH = 119;
	public String path;
	/**
	 * Starts true, so an instance made with the empty constructor and then filled by read reports
	 * isChecked as true.
	 */
	private boolean checked = true;
	
	public PathString() {
	}
	
	public PathString(String path) {
		this(path, true);
	}

	public PathString(String path, boolean checked) {
		// Longer paths are cut down to MAX_LENGTH characters
		if(path.length() > PathString.MAX_LENGTH) {
			path = path.substring(0, PathString.MAX_LENGTH);
		}

		this.path = path;
		this.checked = checked;
	}

	@Override
	public void read(DataInputStream is) throws IOException {
		path = PathString.readString(is, PathString.MAX_LENGTH);
	}

	@Override
	public void write(DataOutputStream os) throws IOException {
		PathString.writeString(path, os);
	}

	@Override
	public void accept(ObfuscatedVisitor visitor) {
		visitor.visit(this);
	}
	
	// Length prefix plus two bytes per character
	@Override
	public int getSize() {
		return 2 + (path.length() * 2);
	}

	public boolean isChecked() {
		return checked;
	}
	
	@Override
	public boolean isRelative() {
		return !path.startsWith("/");
	}

}
