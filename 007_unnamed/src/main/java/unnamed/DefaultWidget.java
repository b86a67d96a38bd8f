/*
 * Widget variant that always allows expansion, reports a fixed width, and passes selection events
 * straight to the base Widget.
 */
package unnamed;

public class DefaultWidget extends Widget {

	public DefaultWidget(WidgetHost host) {
		super(host);
	}

	@Override
	public boolean canExpand() {
		return true;
	}

	@Override
	public void update(final SelectionEvent select) {
		super.update(select);
	}

	@Override
	public void handle(final SelectionEvent select) {
		super.handle(select);
	}

	@Override
	public boolean isActive() {
		// Active state follows the setting stored under settingKey.
		return settings.isEnabled(settingKey);
	}

	@Override
	public int getWidth() {
		return 120;
	}
}
