/*
 * Holds a four-cornered face as a vertex array, sets its texture coordinates from pixel
 * rectangles, and sends it to a batch builder with one face normal and scaled positions.
 */
package unnamed;

public class Quad {
    public Vertex[] vertices;
    public int vertexCount = 0;
    private boolean flipped = false;

    public Quad(Vertex[] verticesIn) {
        vertices = verticesIn;
        vertexCount = verticesIn.length;
    }

    /**
     * Writes UVs into the caller's array in place, which is also the field; corners 0 to 3 take
     * (x,v), (u,v), (u,y), (x,y) divided by the texture size, so x=16 with texU=64 gives U 0.25.
     */
    public Quad(Vertex[] verticesIn, int u, int v, int x, int y, float texU, float texV) {
        this(verticesIn);
        float offsetU = 0.0F / texU;
        float offsetV = 0.0F / texV;
        verticesIn[0] = verticesIn[0].withUV((float)x / texU - offsetU, (float)v / texV + offsetV);
        verticesIn[1] = verticesIn[1].withUV((float)u / texU + offsetU, (float)v / texV + offsetV);
        verticesIn[2] = verticesIn[2].withUV((float)u / texU + offsetU, (float)y / texV - offsetV);
        verticesIn[3] = verticesIn[3].withUV((float)x / texU - offsetU, (float)y / texV - offsetV);
    }

    /**
     * Reversing the order flips the winding, so the normal that draw computes points the other
     * way.
     */
    public void reverse() {
        Vertex[] reversed = new Vertex[vertices.length];

        for (int i = 0; i < vertices.length; ++i) {
            reversed[i] = vertices[vertices.length - i - 1];
        }

        vertices = reversed;
    }

    public void draw(VertexBatchBuilder renderer, float scale) {
	// Face normal from the cross product of two edges
	Vec3 v2 = vertices[1].position.subtract(vertices[0].position);
	Vec3 v1 = vertices[1].position.subtract(vertices[2].position);		
	Vec3 norm = (v1.cross(v2)).normalize();
	
	renderer.beginQuads();
	if(flipped)
	    renderer.setNormal(-(float)norm.x,-(float)norm.y,-(float)norm.z);
	else
	    renderer.setNormal((float)norm.x,(float)norm.y,(float)norm.z);
	
        // Only the first four vertices are sent, whatever vertexCount holds.
        for (int i = 0; i < 4; ++i) {
	    Vertex vertex = vertices[i];
	    renderer.addVertex((float)vertex.position.x * scale, (float)vertex.position.y * scale, (float)vertex.position.z * scale, vertex.u, vertex.v);
        }

        renderer.draw();
    }
}
