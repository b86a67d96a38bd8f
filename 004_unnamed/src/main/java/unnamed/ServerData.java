package unnamed;

public class ServerData {
	public String name;
	public String ip;
	public String label;
	public String description;
	public long timestamp;
	public int code = 61;
	public String version = "1.5.2";
	public boolean enabled = false;
	private boolean texturesPending = true;
	private boolean acceptTextures = false;
	private boolean hideAddress = false;
	/*
	 * An online world's record, as the world list (ServerSlotList) and its settings screen (ListHost)
	 * read it: name is its owner and ip its id; its own name, its state (OPEN or CLOSED), whether it
	 * is locked, the number the service gives with it, its game server's address, whether that
	 * server's ping failed, and the players let in.
	 */
	public String worldName;
	public String state = "CLOSED";
	public boolean locked;
	public int ping;
	public String address;
	public boolean pingFailed;
	public final java.util.List items = new java.util.ArrayList();

	public ServerData(String name, String ip) {
		this.name = name;
		this.ip = ip;
	}

	/**
	 * Puts this server data into a compound tag.
	 */
	public CompoundTag2 toCompound() {
		CompoundTag2 tag = new CompoundTag2();
		tag.putString("name", name);
		tag.putString("ip", ip);
		tag.putBoolean("hideAddress", hideAddress);
		// The key is written only after a choice, so reading the tag back keeps an unset choice
		// pending.
		if(!texturesPending) {
			tag.putBoolean("acceptTextures", acceptTextures);
		}
		return tag;
	}
	
	public String getName() {
		return worldName;
	}

	public String getDescription() {
		return description;
	}

	public boolean isAcceptTextures() {
		return acceptTextures;
	}
	
	public boolean isTexturesPending() {
		return texturesPending;
	}
	
	public void setAcceptTextures(boolean acceptTextures) {
		this.acceptTextures = acceptTextures;
		// Any explicit value, true or false, ends the pending state; nothing sets it back.
		texturesPending = false;
	}

	public boolean isHideAddress() {
		return hideAddress;
	}

	public void setHideAddress( boolean hideAddress ) {
		this.hideAddress = hideAddress;
	}

	/**
	 * Reads in ServerData from the specified compound tag. Is static to
	 * facilitate usage, since in this case one usually won't already have an
	 * object to read into.
	 */
	public static ServerData fromCompound(CompoundTag2 tag) {
		ServerData serverData = new ServerData(tag.getString("name"),
				tag.getString("ip"));
		serverData.hideAddress = tag.getBoolean("hideAddress");
		
		// Only a present key counts as a choice; otherwise the result stays pending with
		// acceptTextures false.
		if (tag.contains("acceptTextures")) {
			serverData.setAcceptTextures(tag.getBoolean("acceptTextures"));
		}
		return serverData;
	}
}
