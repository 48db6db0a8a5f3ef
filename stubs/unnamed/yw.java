// Stand-in for the game's EntityPlayer: inventory, item use, achievements, riding and the actions of the player.
package unnamed;

import java.util.HashSet;
import java.util.Set;

public class yw extends acq
{
	/** Stand-in for the game's InventoryPlayer. */
	public static class Inventory
	{
		public aan[] a = new aan[36];
		public int c;

		public aan b()
		{
			return a[c];
		}
	}

	public Inventory ap = new Inventory();
	public Set<aeb> achievements = new HashSet<aeb>();
	public aan itemInUse;
	public int itemInUseCount;
	public int swingTicks;

	public yw(xd world)
	{
		super(world);
		a(0.6F, 1.8F);
	}

	public boolean aH()
	{
		return true;
	}

	public aan ah()
	{
		return ap.b();
	}

	public int ai()
	{
		return itemInUseCount;
	}

	public void c(aan stack, int ticks)
	{
		if (stack == ah())
		{
			itemInUse = stack;
			itemInUseCount = ticks;
		}
	}

	public void ax()
	{
		swingTicks = 6;
	}

	public void a(aeb achievement)
	{
		achievements.add(achievement);
	}

	public void k()
	{
	}

	protected void y_()
	{
	}

	public void J_()
	{
		super.J_();
		if (swingTicks > 0)
			swingTicks--;
		if (itemInUse != null)
		{
			if (itemInUse != ah())
				itemInUse = null;
			else if (--itemInUseCount <= 0)
			{
				ap.a[ap.c] = itemInUse.item().b(itemInUse, k, this);
				itemInUse = null;
			}
		}
		for (int slot = 0; slot < ap.a.length; slot++)
			if (ap.a[slot] != null)
				ap.a[slot].item().a(ap.a[slot], k, this, slot, slot == ap.c);
	}

	/** Right-clicks an entity: the held stack is used on a living one first, as the game does. */
	public void interactWith(nn entity)
	{
		aan held = ah();
		if (held != null && entity instanceof acq)
			held.item().a(held, (acq)entity);
		entity.c(this);
	}

	/** Right-clicks with the held item. */
	public void useHeldItem()
	{
		if (ah() != null)
			ap.a[ap.c] = ah().item().a(ah(), k, this);
	}

	/** Lets go of the right button while an item is in use. */
	public void releaseUse()
	{
		if (itemInUse != null)
			itemInUse.item().a(itemInUse, k, this, itemInUseCount);
		itemInUse = null;
	}

	/** Hits an entity with the held item. */
	public void attack(nn entity)
	{
		ax();
		entity.a(new fl("player", this), ah() == null ? 1 : ah().item().a(entity));
	}

	/** Throws a stack into the world in front of the player. */
	public fq drop(aan stack)
	{
		bo look = Q();
		fq item = new fq(k, o + look.a, p + I() - 0.3D, q + look.c, stack);
		k.a(item);
		return item;
	}

	public void pickSlot(int slot)
	{
		ap.c = slot;
	}
}
