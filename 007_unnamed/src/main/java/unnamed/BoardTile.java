/*
 * Holds one placed tile's id, name, position, layer and index, copied from a selectable sprite and
 * written to or read from a binary stream in one fixed field order.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class BoardTile extends Tile {
    public int id, x, y, layer, index;
    public String name;

    public BoardTile(){}

    /**
     * The name comes from the sprite's tile, so that tile must be non-null.
     */
    public BoardTile(SelectableSprite sprite) {
        this.id = sprite.id;
        this.x = sprite.x;
        this.y = sprite.y;
        this.layer = sprite.layer;
        this.index = sprite.index;
        this.name = sprite.tile.name;
    }

    @Override
    public void read(DataInputStream data) throws IOException {
        this.id = data.readInt();
        this.name = data.readUTF();
        this.x = data.readInt();
        this.y = data.readInt();
        this.layer = data.readInt();
        this.index = data.readInt();
    }

    @Override
    public void write(DataOutputStream data) throws IOException {
        data.writeInt(id);
        data.writeUTF(name);
        data.writeInt(x);
        data.writeInt(y);
        data.writeInt(layer);
        data.writeInt(index);
    }

    @Override
    public void accept(ClickableRegion visitor) {
        // Hands this tile to the visitor, which picks its BoardTile handling.
        visitor.visit(this);
    }

    @Override
    public int getSize() {
        return 24;
    }
}
