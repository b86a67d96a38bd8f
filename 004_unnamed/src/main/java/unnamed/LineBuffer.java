package unnamed;

import java.io.ByteArrayOutputStream;

class LineBuffer extends ByteArrayOutputStream {
    private int firstLine, lastLine;
    final LineSink sink;
    public LineBuffer(LineSink sink, int firstLine, int lastLine) {
        // Only the starting capacity; the buffer still grows past it.
        super(8096);
        this.sink = sink;
        this.firstLine = firstLine;
        this.lastLine = lastLine;
    }

    // Hands the buffered bytes over to the sink when the stream is closed.
    @Override
    public  void close() {
        // Passes the internal array uncopied; only its first count bytes hold data.
        sink.write(firstLine, lastLine, buf, count);
    }
}
