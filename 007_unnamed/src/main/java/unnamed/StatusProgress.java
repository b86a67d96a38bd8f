package unnamed;

/**
 * Receives the progress of a long task: a title, a status line and a percentage.
 */
public interface StatusProgress {
	void start(String statusText);

	void resume(String statusText);

	void setStatus(String text);

	void displayStatus(String text);

	void draw(int progress);
}
