/*
 * Builds a unit-square face from four corners and checks the texture coordinates each vertex gets,
 * that vertices keep their corner's position, and that flipFaces reverses the vertex order.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class TexturedFaceTest {
    @Test
    void cornersGetTheTexelRectangleInsetByATenthAndFlipReversesThem() {
        Point[] corners = {
            new Point(0, 0, 0, 0, 0), new Point(1, 0, 0, 0, 0),
            new Point(1, 1, 0, 0, 0), new Point(0, 1, 0, 0, 0)
        };
        TexturedFace face = new TexturedFace(corners, 16, 8, 32, 16);
        // 0.0015625 is 0.1/64 and 0.003125 is 0.1/32, so each coordinate sits that far inside the
        // rectangle's edge.
        assertEquals(0.5F - 0.0015625F, face.vertices[0].x, 1e-6);
        assertEquals(0.25F + 0.003125F, face.vertices[0].y, 1e-6);
        assertEquals(0.25F + 0.0015625F, face.vertices[2].x, 1e-6);
        assertEquals(0.5F - 0.003125F, face.vertices[2].y, 1e-6);
        assertSame(corners[1].world5, face.vertices[1].world5);
        Point last = face.vertices[3];
        face.flipFaces();
        assertSame(last, face.vertices[0]);
        assertEquals(4, face.vertexCount);
    }
}
