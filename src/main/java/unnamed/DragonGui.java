package unnamed;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

/**
 * Settings screen for a single dragon; each button toggles one guiOptions field and relabels
 * itself.
 */
public class DragonGui extends vp
{

	public DragonGui(DragonBase dragon)
	{
		xSize = 176;
		ySize = 166;
		editingName = false;
		dragonBase = dragon;
		name = dragon.dragonName;
	}

	/**
	 * Unknown order states show an empty label instead of failing.
	 */
	private String getStateString()
	{
		int state = dragonBase.guiOptions.orderState;
		if (state == 0)
		{
			return "Follow";
		}
		if (state == 1)
		{
			return "Stay";
		}
		if (state == 2)
		{
			return "Wander";
		}
		else
		{
			return "";
		}
	}

	private String getAttackString()
	{
		if (dragonBase.guiOptions.shouldAttack)
			return "Agressive";
		else
			return "Peaceful";
	}

	private String getFlyString()
	{
		if (dragonBase.guiOptions.canFly)
			return "Flying: ON";
		else
			return "Flying: OFF";
	}
	
	private String getRangedString()
	{
		if (dragonBase.guiOptions.rangedAttack)
			return "Ranged: ON";
		else
			return "Ranged: OFF";
	}
	
	private String getNameString()
	{
		if (dragonBase.guiOptions.showName)
			return "Name: ON";
		else
			return "Name: OFF";
	}
	
	// initializes and resets the gui, creating its buttons
	public void c()
	{

		// offsets
		guiX = (q - xSize) / 2;
		// Centres the 176 by 166 panel; on a 320 wide screen guiX is 72.
		guiY = (r - ySize) / 2;

		// initialize buttons
		int buttonWidth = (xSize / 2) - 10;
		nameButton = new abp(0, guiX + 10, guiY + 10, xSize - 20, 20, name);
		stateButton = new abp(1, guiX + 8, guiY + 90, buttonWidth, 20, getStateString());
		aggressiveButton = new abp(2, guiX + (xSize / 2) + 2,
				guiY + 90, buttonWidth, 20, getAttackString());
		flyButton = new abp(3, guiX + 8, guiY + 114, buttonWidth,
				20, getFlyString());
		
		rangedButton = new abp(4, guiX + (xSize / 2) + 2,
				guiY + 114, buttonWidth, 20, getRangedString());
		
		showNameButton = new abp(5, guiX + 8, guiY + 138, buttonWidth,
				20, getNameString());
		
		abp done = new abp(6, guiX
				+ (xSize / 2) + 2, guiY + 138, buttonWidth, 20, "Done");
		Keyboard.enableRepeatEvents(true);
		// The list is cleared first so re-running c(), for example after a resize, does not add
		// duplicate buttons.
		s.clear();
		// add Buttons to Buttonlist
		s.add(nameButton);
		s.add(stateButton);
		s.add(aggressiveButton);
		s.add(flyButton);
		s.add(rangedButton);
		s.add(showNameButton);
		s.add(done);
	}

	// stops key repeat and stores the name
	public void e()
	{
		Keyboard.enableRepeatEvents(false);
		// A name still being edited when the screen closes is not stored.
		changeName();
	}

	// updates the name button text
	public void a()
	{
		StringBuilder stringbuilder = new StringBuilder(name);
		if (editingName)
		{
			stringbuilder.insert(0, ">").append("<");
		}
		nameButton.e = stringbuilder.toString();
	}

	// changes name in the entity
	private void changeName()
	{
		// The entity's name updates only once editing ends, so arrow markers and partial input
		// never reach it.
		if (!editingName)
		{
			dragonBase.dragonName = name;
		}

	}

	// called when there is any event for a button
	protected void a(abp guibutton)
	{
		if (!guibutton.h)
		{
			return;
		}
		// toggle name editing
		if (guibutton.f == 0)
		{
			// Toggling first means the name is stored when the toggle leaves editing mode.
			editingName = !editingName;
			changeName();
		}
		// change the order state
		if (guibutton.f == 1)
		{
			dragonBase.guiOptions.shiftState();
			stateButton.e = getStateString();
		}
		// change attack behaviour
		if (guibutton.f == 2)
		{
			dragonBase.guiOptions.shouldAttack = !dragonBase.guiOptions.shouldAttack;
			aggressiveButton.e = getAttackString();
		}

		// change fly status
		if (guibutton.f == 3)
		{
			dragonBase.guiOptions.canFly = !dragonBase.guiOptions.canFly;
			flyButton.e = getFlyString();
		}

		if (guibutton.f == 4) // change ranged attack
		{
			dragonBase.guiOptions.rangedAttack = !dragonBase.guiOptions.rangedAttack;
			rangedButton.e = getRangedString();
		}
		if (guibutton.f == 5) //changes name onscreen
		{
			dragonBase.guiOptions.showName = !dragonBase.guiOptions.showName;
			showNameButton.e = getNameString();
		}
		// Done button pressed
		if (guibutton.f == 6)
		{
			// close the gui
			this.p.a(null);
		}
	}

	// called when a key is pressed
	protected void a(char c, int key)
	{
		super.a(c, key);
		// will change name if user is editing it
		if (editingName)
		{
			// Enter ends editing and stores the name.
			if (key == Keyboard.KEY_RETURN)
			{
				editingName = !editingName;
				changeName();
				return;
			}
			// Backspace drops the last character; the length check prevents a substring on an empty
			// name.
			if (key == Keyboard.KEY_BACK && name.length() > 0)
			{
				name = name.substring(0, name.length() - 1);
			}
			// Input is filtered by xn.a and capped at 24 characters.
			if (allowedCharacters.indexOf(c) >= 0 & name.length() < 24)
			{
				name += c;
			}
		}
	}

	// called to render the gui
	public void a(int mouseX, int mouseY, float partialTicks)
	{
		k();
		int textureId = p.p.b("/dragon/gui.png");
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		p.p.b(textureId);

		b(guiX, guiY, 0, 0, xSize, ySize);

		// health Bar
		
		int barWidth = (dragonBase.bx * 150) / dragonBase.d();
		b(guiX + 13, guiY + 36, 0, 166, barWidth, 6);

		// fill in exp
		barWidth = (dragonBase.expPoints * 150) / dragonBase.maxExp();
		// The final stages return -1 from maxExp, so their bar is drawn full.
		if (dragonBase.maxExp() < 0)
		{
			barWidth = 150;
		}
		b(guiX + 13, guiY + 44, 0, 172, barWidth, 6);

		super.a(mouseX, mouseY, partialTicks);
	}

	private int xSize;
	private int ySize;
	private int guiX;
	private int guiY;
	private boolean editingName;
	private DragonBase dragonBase;
	private String name;
	private abp nameButton;
	private abp stateButton;
	private abp aggressiveButton;
	private abp flyButton;
	private abp rangedButton;
	private abp showNameButton;
	private static final String allowedCharacters = xn.a;
}
