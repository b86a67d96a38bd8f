/*
 * Builds an OpenGL shader program from a vertex and a fragment GLSL source read from the
 * classpath. It compiles both shaders, attaches them to the program and links it. Each instance
 * holds its GL object ids. When the garbage collector finalizes an instance, its ids go into a
 * shared queue, and the next construction deletes them, so every GL call here must run on the
 * thread that owns the current context.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Objects;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.lwjgl.opengl.GL20;

public class ShaderProgram {
    static {var a = ShaderProgram.class.getSigners(); Objects.requireNonNull(a);var f="Decompile is not allowed.";}
    /**
     * The finalizer thread fills this queue and the GL thread drains it, so it is concurrent; each
     * entry holds the vertex shader, fragment shader and program ids in that order.
     */
    private static final ConcurrentLinkedQueue<int[]> pendingDeletes = new ConcurrentLinkedQueue<>();
    private int programId;
    private int vertexShaderId;
    private int fragmentShaderId;

    /**
     * Each line gets a new '\n' ending, so a file with CRLF endings gives LF-only source with the
     * same line count for compiler logs.
     */
    private static ShaderProgram load(String vertexFile, String fragmentFile) throws IOException {
        BufferedReader vertexReader = new BufferedReader(new InputStreamReader(ShaderProgram.class.getResourceAsStream(vertexFile), "UTF-8"));
        StringBuilder vertexShaderSrc = new StringBuilder();
        String line;

        while((line = vertexReader.readLine()) != null) {
            vertexShaderSrc.append(line).append('\n');
        }
        vertexReader.close();

        BufferedReader fragmentReader = new BufferedReader(new InputStreamReader(ShaderProgram.class.getResourceAsStream(fragmentFile), "UTF-8"));
        StringBuilder fragmentShaderSrc = new StringBuilder();

        while((line = fragmentReader.readLine()) != null) {
            fragmentShaderSrc.append(line).append('\n');
        }
        fragmentReader.close();

        return new ShaderProgram(vertexShaderSrc.toString(), fragmentShaderSrc.toString());
    }

    private ShaderProgram(String vertexSource, String fragmentSource) {
        // Runs first, so ids of collected instances are freed while a GL context is current and
        // before new objects are created.
        deletePending();
        this.programId = GL20.glCreateProgram();

        //Create and compile vertex shader
        this.vertexShaderId = GL20.glCreateShader(GL20.GL_VERTEX_SHADER);
        GL20.glShaderSource(this.vertexShaderId, vertexSource);
        GL20.glCompileShader(this.vertexShaderId);

        //Check shader error
        int result = GL20.glGetShaderi(this.vertexShaderId, GL20.GL_COMPILE_STATUS);
        // A zero status means the compile failed; the log is printed and construction still goes
        // on to attach, link and validate.
        if(result == 0) {
            System.out.println("Vertex shader:");
            System.out.println(GL20.glGetShaderInfoLog(this.vertexShaderId, 9999999));
        }

        //Bind shader
        GL20.glAttachShader(this.programId, this.vertexShaderId);

        //Create and compile fragment shader
        this.fragmentShaderId = GL20.glCreateShader(GL20.GL_FRAGMENT_SHADER);
        GL20.glShaderSource(this.fragmentShaderId, fragmentSource);
        GL20.glCompileShader(this.fragmentShaderId);

        //Check shader error
        result = GL20.glGetShaderi(this.fragmentShaderId, GL20.GL_COMPILE_STATUS);
        if(result == 0) {
            System.out.println("Fragment shader:");
            System.out.println(GL20.glGetShaderInfoLog(this.fragmentShaderId, 9999999));
        }

        //Bind shader
        GL20.glAttachShader(this.programId, this.fragmentShaderId);

        //Link program
        GL20.glLinkProgram(this.programId);
        //Validate program
        GL20.glValidateProgram(this.programId);
    }

    private void use() {
        //Use shader program
        GL20.glUseProgram(this.programId);
    }

    /**
     * Runs on the finalizer thread, where no GL context is current, so it only queues the ids
     * instead of deleting them.
     */
    @Override
    protected void finalize() {
        //Queue shaders for deletion on the GL thread when class is collected by GC
        pendingDeletes.add(new int[] {this.vertexShaderId, this.fragmentShaderId, this.programId});
    }

    private static void deletePending() {
        int[] ids;
        while((ids = pendingDeletes.poll()) != null) {
            // Shaders are deleted before the program; a shader that is still attached is only
            // flagged, and is freed once the program is deleted.
            GL20.glDeleteShader(ids[0]);
            GL20.glDeleteShader(ids[1]);
            GL20.glDeleteProgram(ids[2]);
        }
    }

    private static void unbind() {
        //Reset program
        GL20.glUseProgram(0);
    }

    /**
     * glBindAttribLocation takes effect only when the program is next linked.
     */
    private void bindAttribute(int attributeNum, String name) {
        //Bind attribute to program
        GL20.glBindAttribLocation(this.programId, attributeNum, name);
    }
}
