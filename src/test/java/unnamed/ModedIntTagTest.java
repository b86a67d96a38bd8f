/*
 * Round-trips a ModedIntTag through a byte stream: one written from an entity and mode 3, then
 * read into an empty tag, must give back the entity's id as value and 3 as mode.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.junit.jupiter.api.Test;

class ModedIntTagTest {

    @Test
    void theActionAskedForAnEntityGoesOnTheWire() throws IOException {
        // An anonymous subclass with a null world is enough to get an entity with an entityId.
        Entity4 entity = new Entity4(null) { };
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new ModedIntTag(entity, 3).write(new DataOutputStream(bytes));
        ModedIntTag got = new ModedIntTag();
        got.readFrom(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));
        assertEquals(entity.entityId, got.value);
        assertEquals(3, got.mode);
    }
}
