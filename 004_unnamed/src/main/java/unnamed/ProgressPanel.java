package unnamed;

public class ProgressPanel extends GuiScreenBase implements Renderable
{
	private String title = "";
	private String message = "";
	private int progress = 0;
	
	private boolean finished;
	
	public void setHeading(String title){
		setTitle(title);
	}
	
	public void setTitle(String title){
		this.title = title;
		// Changing the title also resets the status to "Working..." and progress to 0, so set the
		// title first.
		setStatus("Working...");
	}
	
	public void setStatus(String message){
		this.message = message;
		
		// A new status restarts progress at 0, so call setProgress after setStatus.
		setProgress(0);
	}
	
	public void setProgress(int progress){
		this.progress = progress;
	}
	
	public void finish(){
		finished = true;
	}
	
	@Override
	public void render(int mouseX, int mouseY, float partialTicks){
		// Once finished, close this screen instead of drawing it
		if (finished)
		{
			screenHolder.close(null);
			return;
		}
		
		drawBackground();
		
		drawCenteredString(font, title, width / 2, 70, 0xFFFFFF);
		drawCenteredString(font, message + " " + progress + "%", width / 2, 90, 0xFFFFFF);
		super.render(mouseX, mouseY, partialTicks);
	}
}
