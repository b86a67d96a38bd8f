/*
 * Compiles a GLSL vertex and fragment shader pair, read as UTF-8 class resources, into a linked
 * OpenGL program. loadFromResources reads both sources line by line, then the constructor deletes
 * any queued GL objects, compiles and attaches each shader, and links and validates the program.
 * Compile failures only print the info log. finalize only queues ids, and the next construction
 * frees them on its own thread.
 */
package unnamed;

import static org.lwjgl.opengl.GL20.*;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Objects;
import java.util.concurrent.ConcurrentLinkedQueue;

public class ShaderProgram {
  private int programId;
  private int vertexShaderId;
  private int fragmentShaderId;

  // Class initialization fails unless the class is signed.
  static {
    Object o = null;
    Objects.requireNonNull(ShaderProgram.class.getSigners());
    String s = "Decompile is not allowed.";
  }

  /**
   * Written by the finalizer thread and drained by constructors; each entry holds {vertex,
   * fragment, program} ids in the order deletePending reads them.
   */
  private static final ConcurrentLinkedQueue<int[]> pendingDeletes = new ConcurrentLinkedQueue<>();

  private static ShaderProgram loadFromResources(
      String vertexShaderResourceName,
      String fragmentShaderResourceName
  ) throws IOException {
    BufferedReader vin = new BufferedReader(new InputStreamReader(
        ShaderProgram.class.getResourceAsStream(vertexShaderResourceName),
        "UTF-8"));
    StringBuilder sb = new StringBuilder();
    String line;
    try {
      // readLine strips line terminators, so the newline is re-added; without it a // comment in
      // the GLSL would swallow every line after it.
      while ((line = vin.readLine()) != null) {
        sb.append(line).append('\n');
      }
    } finally {
      vin.close();
    }
    String vertexShader = sb.toString();
  
    BufferedReader fin = new BufferedReader(new InputStreamReader(
        ShaderProgram.class.getResourceAsStream(fragmentShaderResourceName),
        "UTF-8"));
    sb = new StringBuilder();
    try {
      while ((line = fin.readLine()) != null) {
        sb.append(line).append('\n');
      }
    } finally {
      fin.close();
    }
    String fragmentShader = sb.toString();
  
    return new ShaderProgram(vertexShader, fragmentShader);
  }

  private ShaderProgram(String vertexShader, String fragmentShader) {
    // Runs on the constructing thread, which needs a current GL context for the calls that follow,
    // so queued deletes are safe to issue here.
    deletePending();
    programId = glCreateProgram();
    vertexShaderId = glCreateShader(GL_VERTEX_SHADER);

    glShaderSource(vertexShaderId, vertexShader);
    glCompileShader(vertexShaderId);
    // Construction continues after a failed compile, and link status is not checked.
    if (glGetShaderi(vertexShaderId, GL_COMPILE_STATUS) == 0) {
      System.out.println("Vertex shader:");
      System.out.println(glGetShaderInfoLog(vertexShaderId, 9999999));
    }
    glAttachShader(programId, vertexShaderId);

    fragmentShaderId = glCreateShader(GL_FRAGMENT_SHADER);
    glShaderSource(fragmentShaderId, fragmentShader);
    glCompileShader(fragmentShaderId);
    if (glGetShaderi(fragmentShaderId,GL_COMPILE_STATUS) == 0) {
      System.out.println("Fragment shader:");
      System.out.println(glGetShaderInfoLog(fragmentShaderId, 9999999));
    }
    glAttachShader(programId, fragmentShaderId);

    glLinkProgram(programId);
    glValidateProgram(programId);
  }

  private void use() {
    glUseProgram(programId);
  }

  @Override
  protected void finalize() {
    // The finalizer thread has no GL context, so the ids are deleted by the next constructor.
    pendingDeletes.add(new int[] {vertexShaderId, fragmentShaderId, programId});
  }

  private static void deletePending() {
    int[] ids;
    // poll returns null once the queue is empty, ending the loop.
    while ((ids = pendingDeletes.poll()) != null) {
      glDeleteShader(ids[0]);
      glDeleteShader(ids[1]);
      glDeleteProgram(ids[2]);
    }
  }

  static private void unuse() {
    glUseProgram(0);
  }

  private void bindAttribLocation(int index, String name) {
    // A binding only takes effect at the next glLinkProgram, so after construction a relink is
    // needed.
    glBindAttribLocation(programId, index, name);
  }
}
