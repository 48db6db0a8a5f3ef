/*
 * Registers the dragon content at load time and offers static helpers for aiming checks. load
 * creates the scale and sword items first, because the later naming, recipe and achievement steps
 * build item stacks from them. It then loops over dragonType to override icons, add names and add
 * a sword recipe per type, registers the entity classes and their spawns, and adds two
 * achievements last. addRenderer maps each entity class to its renderer. The static helpers test
 * whether the configured mouse button is held while the player faces a dragon, and pick the
 * nearest entity in a list.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import org.lwjgl.input.Mouse;

public class mod_Dragon extends BaseMod {
   /**
    * Each index here is used as the damage value of scale and sword stacks and as the slot in
    * scalePic and swordPic, so index 0 is blue and 1 is green; adding a type extends every
    * per-type loop.
    */
   public static String[] dragonType = new String[]{"blue", "green"};
   public static int[] scalePic = new int[dragonType.length];
   public static int[] swordPic = new int[dragonType.length];
   public static yr scale;
   public static yr sword;
   public static aeb aKilled;
   public static aeb aTamed;
   /**
    * Any value other than "left" or "right", with case ignored, selects mouse button 2.
    */
   @MLProp(
      info = "\nWhich button should be held down to absorb a dragon\'s soul.\n\'left\' is for left-clicking.\n\'right\' is for right-clicking.\nDefault(\'middle\') is the scroll button.\n"
   )
   public static String absorbButton = "middle";
   @MLProp(
      info = "\nThe item id for dragon scales.\nMake sure to destroy all scales ingame before changing this value.\n"
   )
   public static int scaleID = 1340;
   @MLProp(
      info = "\nThe item id for scale swords.\nMake sure to destroy all scales ingame before changing this value.\n"
   )
   public static int swordID = 1341;

   public void load() {
      scale = new DragonScale(scaleID).a("dragonScale");
      sword = new DragonSword(swordID).a("dragonSword");
      this.overrideTextures();
      this.addNames();
      this.addRecipes();
      ModLoader.registerEntityID(DragonBlue.class, "Blue Dragon", ModLoader.getUniqueEntityId());
      ModLoader.registerEntityID(DragonGreen.class, "Green Dragon", ModLoader.getUniqueEntityId());
      ModLoader.registerEntityID(DragonBlueE2.class, "Blue Dragon E2", ModLoader.getUniqueEntityId());
      ModLoader.registerEntityID(DragonGreenE2.class, "Green Dragon E2", ModLoader.getUniqueEntityId());
      ModLoader.registerEntityID(DragonFire.class, "Dragon Fire", ModLoader.getUniqueEntityId());
      ModLoader.registerEntityID(DeathRing.class, "Death Ring", ModLoader.getUniqueEntityId());
      ModLoader.registerEntityID(LeafEntity.class, "Leaf Entity", ModLoader.getUniqueEntityId());
      abn[] blueSpawn = new abn[]{abn.f, abn.c, abn.e, abn.g, abn.r, abn.t, abn.u, abn.v, abn.h, abn.w, abn.x};
      abn[] greenSpawn = new abn[]{abn.f, abn.t, abn.e, abn.v, abn.u, abn.w, abn.x};
      ModLoader.addSpawn(DragonBlue.class, 8, 1, 3, acf.b, blueSpawn);
      ModLoader.addSpawn(DragonGreen.class, 8, 1, 3, acf.b, greenSpawn);
      ModLoader.addSpawn(DragonBlueE2.class, 1, 1, 1, acf.b, blueSpawn);
      ModLoader.addSpawn(DragonGreenE2.class, 1, 1, 1, acf.b, greenSpawn);
      // aKilled must exist before aTamed is built, because aTamed passes it as a constructor
      // argument.
      this.addAchievements();
   }

   public void addRenderer(Map renderers) {
      // The base dragons share one model at 0.5F, while the two E2 variants each get their own
      // model at 0.75F.
      renderers.put(DragonBlue.class, new RenderDragonBase(new ModelDragon1(), 0.5F));
      renderers.put(DragonGreen.class, new RenderDragonBase(new ModelDragon1(), 0.5F));
      renderers.put(DragonBlueE2.class, new RenderDragonBase(new ModelDragon2(), 0.75F));
      renderers.put(DragonGreenE2.class, new RenderDragonBase(new ModelDragon3(), 0.75F));
      renderers.put(DragonFire.class, new RenderDragonRanged());
      renderers.put(DeathRing.class, new RenderDeathRing());
      renderers.put(LeafEntity.class, new RenderLeafEntity());
   }

   private void overrideTextures() {
      for(int i = 0; i < dragonType.length; ++i) {
         // The path is built from the type name, so "blue" gives "/dragon/scaleblue.png"; the
         // returned index is stored in the slot matching the type.
         scalePic[i] = ModLoader.addOverride("/gui/items.png", "/dragon/scale" + dragonType[i] + ".png");
         swordPic[i] = ModLoader.addOverride("/gui/items.png", "/dragon/sword" + dragonType[i] + ".png");
      }

   }

   private void addNames() {
      for(int i = 0; i < dragonType.length; ++i) {
         String type = dragonType[i];
         // Upper-cases the first letter, so "green" becomes "Green Dragon Scale"; an empty type
         // name would throw here.
         type = Character.toUpperCase(type.charAt(0)) + type.substring(1);
         ModLoader.addName(new aan(scale, 1, i), type + " Dragon Scale");
         ModLoader.addName(new aan(sword, 1, i), type + " Scale Sword");
      }

   }

   private void addRecipes() {
      for(int i = 0; i < dragonType.length; ++i) {
         // Two scales of type i stacked above one yr.D in the middle column yield one sword with
         // the same damage value i, so scale colour carries over to the sword.
         ModLoader.addRecipe(new aan(sword, 1, i), new Object[]{" # ", " # ", " X ", '#', new aan(scale, 1, i), 'X', yr.D});
      }

   }

   private void addAchievements() {
      aKilled = (new aeb(5900, "aKilled", 4, 7, new aan(scale, 1, 0), null)).d();
      aTamed = (new aeb(5901, "aTamed", 7, 8, new aan(scale, 1, 1), aKilled)).d();
      ModLoader.addAchievementDesc(aKilled, "Killing Dragons", "Kill a dragon");
      ModLoader.addAchievementDesc(aTamed, "Tame A Dragon", "Tame a dragon");
   }

   public String getVersion() {
      return "Dragon Mod v0.3";
   }

   public static boolean obfuscated() {
      return false;
   }

   public static String chooseName(String obfuscatedName, String humanName) {
      return obfuscated() ? obfuscatedName : humanName;
   }

   public static boolean getIsAbsorbing(DragonBase dragon) {
      // Indices follow LWJGL Mouse numbering; for example "RIGHT" is lower-cased to "right" and
      // gives 1.
      int button = 2;
      String buttonName = absorbButton.toLowerCase();
      if(buttonName.equals("left")) {
         button = 0;
      }

      if(buttonName.equals("right")) {
         button = 1;
      }

      return Mouse.isButtonDown(button) && isPlayerLookingAt(dragon, ModLoader.getMinecraftInstance().h, 3.5D);
   }

   public static boolean isPlayerLookingAt(nn entity, yw player, double range) {
      return isPlayerLookingAt(entity, player, range, 0.95D);
   }

   public static boolean isPlayerLookingAt(nn entity, yw player, double range, double angle) {
      bo look = player.Q().c();
      bo toEntity = bo.b(entity.o - player.o, entity.y.b + entity.J / 4.0F - (player.p + player.I()), entity.q - player.q);
      double dist = toEntity.d();
      // dist is read from the difference vector before toEntity is replaced, so the range check
      // uses that earlier value.
      toEntity = toEntity.c();
      double dot = look.b(toEntity);
      boolean inRange = dist <= range;
      // a range of -1 means no distance limit
      if(range == -1.0D) {
         inRange = true;
      }

      // The required dot product loosens near the target: with angle 0.95, dist 0.5 needs more
      // than 0.90 and dist 2.5 needs more than 0.94; player.m is consulted only when both tests
      // pass.
      return dot > angle - 0.025D / dist && inRange ? player.m(entity) : false;
   }

   /**
    * A single pass keeps the element with the smallest entity.e value; an empty list gives null,
    * and ties keep the earliest element because only a strictly smaller value replaces it.
    */
   public static nn getClosestEntityInList(nn entity, List list) {
      if(list.isEmpty()) {
         return null;
      } else {
         nn closest = (nn)list.get(0);
         double closestDist = entity.e(closest);

         for(int i = 1; i < list.size(); ++i) {
            nn other = (nn)list.get(i);
            double dist = entity.e(other);
            if(dist < closestDist) {
               closestDist = dist;
               closest = other;
            }
         }

         return closest;
      }
   }
}
