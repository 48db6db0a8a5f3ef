// Working replacement for ModLoader's BaseMod, the base class of every mod.
package unnamed;

import java.util.Map;

public abstract class BaseMod
{
	public abstract void load();

	public abstract String getVersion();

	public void addRenderer(Map renderers)
	{
	}
}
