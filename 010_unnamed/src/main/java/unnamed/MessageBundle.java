/*
 * Holds a title, a message and an extra text line, plus one static list that is filled once, when
 * the class is initialized, with 28 Blocks fields in a fixed order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MessageBundle {


	public String title;
	public String message;
	public String extraText;

	public static int modeCode;

	/**
	 * Raw list in which index i holds Blocks.block(i+1); for example, index 0 is block1 and index
	 * 27 is block28.
	 */
	public static List entries = new ArrayList();

	static {
		// Runs once, when MessageBundle is first initialized, so it stores whatever these Blocks
		// fields hold at that moment.
		entries.add(Blocks.block1);
		entries.add(Blocks.block2);
		entries.add(Blocks.block3);
		entries.add(Blocks.block4);
		entries.add(Blocks.block5);
		entries.add(Blocks.block6);
		entries.add(Blocks.block7);
		entries.add(Blocks.block8);
		entries.add(Blocks.block9);
		entries.add(Blocks.block10);
		entries.add(Blocks.block11);
		entries.add(Blocks.block12);
		entries.add(Blocks.block13);
		entries.add(Blocks.block14);
		entries.add(Blocks.block15);
		entries.add(Blocks.block16);
		entries.add(Blocks.block17);
		entries.add(Blocks.block18);
		entries.add(Blocks.block19);
		entries.add(Blocks.block20);
		entries.add(Blocks.block21);
		entries.add(Blocks.block22);
		entries.add(Blocks.block23);
		entries.add(Blocks.block24);
		entries.add(Blocks.block25);
		entries.add(Blocks.block26);
		entries.add(Blocks.block27);
		entries.add(Blocks.block28);

	}

	/**
	 * The extraText field stays null here.
	 */
	public MessageBundle(String title, String message) {
		this.title = title;
		this.message = message;

	}
}
