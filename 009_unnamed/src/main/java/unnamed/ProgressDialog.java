package unnamed;

/**
 * Shows the progress of a long task, such as loading or saving a world: a title, a line of text
 * and a progress bar. LoadingDialog draws it over the game screen; saveChunks and the block file
 * take one to report through.
 */
public interface ProgressDialog {
	void show(String title);

	void start(String text);

	void update(int progress);
}
