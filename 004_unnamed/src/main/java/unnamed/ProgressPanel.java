package unnamed;

public class ProgressPanel extends GuiScreenBase implements Visitor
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
		onNamed("Working...");
	}
	
	public void onNamed(String message){
		this.message = message;
		
		// A new status restarts progress at 0, so call onIndexed after onNamed.
		onIndexed(0);
	}
	
	public void onIndexed(int progress){
		this.progress = progress;
	}
	
	public void onEmpty(){
		finished = true;
	}
	
	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTicks){
		// Once finished, close this screen instead of drawing it
		if (finished)
		{
			mc.displayGuiScreen(null);
			return;
		}
		
		drawBackground();
		
		drawCenteredString(fontRenderer, title, width / 2, 70, 0xFFFFFF);
		drawCenteredString(fontRenderer, message + " " + progress + "%", width / 2, 90, 0xFFFFFF);
		super.drawScreen(mouseX, mouseY, partialTicks);
	}
}
