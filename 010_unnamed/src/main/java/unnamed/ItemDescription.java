/*
 * Defines a potion-like item whose damage value keys a per-instance cache of effect entries built
 * by ColorPalette.buildEntries. That cached list drives the display name, the tooltip lines,
 * whether a stack is accepted, and which effects a player gets when the item is consumed. Bit
 * 0x4000 of the damage value switches processSubject from starting a use to throwing the item as a
 * spawned AuraTile. The static string table is filled when the class loads, before any method
 * reads it.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Item whose damage value selects a cached list of entries. It can be thrown
 * (when the 0x4000 flag is set) or consumed, in which case every entry is handed
 * to the player and an empty container is given back.
 */
public final class ItemDescription extends DisplayEntry
{
    /**
     * Maps a damage value (as an autoboxed Integer key) to its entry list; entries are only ever
     * added, so each distinct damage value is built at most once per instance unless the builder
     * returns null.
     */
    private HashMap listCache = new HashMap<>();
    private static String[] strings;

    static
    {
        initStrings11();
    }

    public ItemDescription( int itemId )
    {
        super( 117 );
        this.setMaxStackSize( 1 );
        this.setHasSubtypes( true );
        this.setMaxDamage( 0 );
    }

    @Override
    public String describe( ItemStack stack )
    {
        // Power 0 gets a fixed translated name and skips the cache lookup entirely.
        if ( stack.getPower() == 0 )
        {
            return Translator.lookup( strings[1] ).trim();
        }

        String prefix = strings[2];

        // The prefix defaults to strings[2] and is replaced by a translated qualifier only for the
        // flagged variant.
        if ( isFlagSet( stack.getPower() ) )
        {
            prefix = Translator.lookup( strings[3] ).trim() + strings[4];
        }

        List entries = DisplayEntry.potion.getCachedList( stack );

        if ( entries != null && !entries.isEmpty() )
        {
            // Only the first entry counts: its name plus strings[5] forms the translation key.
            String key = ( ( DamageSource )entries.get( 0 ) ).getName() + strings[5];
            return prefix + Translator.lookup( key ).trim();
        }

        // With no entries, the name falls back to the translated colour name followed by the
        // inherited description.
        String name = ColorPalette.colorName( stack.getPower() );
        return Translator.lookup( name ).trim() + strings[6] + super.describe( stack );
    }

    @Override
    public int adjustIndex( int damage, int pass )
    {
        return pass == 0 ? 141 : super.adjustIndex( damage, pass );
    }

    @Override
    public int getPriority2()
    {
        return 32;
    }

    @Override
    public int indexFor( int damage )
    {
        // For example, damage 16389 (16384 + 5) has the bit set and gives 154, while damage 5
        // gives 140.
        return isFlagSet( damage ) ? 154 : 140;
    }

    @Override
    public int computeMask( int damage, int pass )
    {
        // Passes above 0 get 16777215 (0xFFFFFF); pass 0 uses the palette value for this damage.
        return pass > 0 ? 16777215 : ColorPalette.cachedValue( damage, false );
    }

    public boolean hasCachedEntries( int damage )
    {
        List entries = this.getCachedList( damage );

        if ( entries != null && !entries.isEmpty() )
        {
            Iterator iterator = entries.iterator();

            while ( iterator.hasNext() )
            {
                DamageSource entry = ( DamageSource )iterator.next();

                // Returns true as soon as any entry's tile is opaque; a null or empty list gives
                // false.
                if ( Tile3.tiles[entry.getKind()].isOpaque() )
                {
                    return true;
                }
            }
        }

        return false;
    }

    public List getCachedList( int damage )
    {
        List entries = ( List )this.listCache.get( damage );

        if ( entries == null )
        {
            // The freshly built list is stored so later calls with the same damage reuse it.
            entries = ColorPalette.buildEntries( damage, false );
            this.listCache.put( damage, entries );
        }

        return entries;
    }

    private List getCachedList( ItemStack stack )
    {
        return this.getCachedList( stack.getPower() );
    }

    @Override
    public Category getKind()
    {
        return Category.drink;
    }

    @Override
    public boolean isReady()
    {
        return true;
    }

    @Override
    public boolean accepts( ItemStack stack )
    {
        List entries = this.getCachedList( stack );
        return entries != null && !entries.isEmpty();
    }

    @Override
    public ItemStack processSubject( ItemStack stack, World2 world, PlayerEntity player )
    {
        // Unflagged stacks only start a use with duration 32 and are returned unchanged.
        if ( !isFlagSet( stack.getPower() ) )
        {
            player.startUsing( stack, 32 );
            return stack;
        }

        --stack.meta;
        // Pitch is 0.4 / (r * 0.4 + 0.8) with r in [0, 1), so it falls in (0.333, 0.5].
        world.playSound( player, strings[0], 0.5F, 0.4F / ( random.nextFloat() * 0.4F + 0.8F ) );

        // The entity is spawned only when the world is not remote; the count and sound still
        // change on both sides.
        if ( !world.isRemote )
        {
            world.spawnEntity( new AuraTile( world, player, stack.getPower() ) );
        }

        return stack;
    }

    @Override
    public ItemStack transformSubject( ItemStack stack, World2 world, PlayerEntity player )
    {
        // The count drops on every call, while effects are applied only when the world is not
        // remote.
        --stack.meta;

        if ( !world.isRemote )
        {
            List entries = this.getCachedList( stack );

            if ( entries != null )
            {
                Iterator iterator = entries.iterator();

                while ( iterator.hasNext() )
                {
                    DamageSource entry = ( DamageSource )iterator.next();
                    // Each cached entry is wrapped in a new DamageSource rather than handing the
                    // cached instance to the player.
                    player.addPotionEffect( new DamageSource( entry ) );
                }
            }
        }

        // When the last item is used up, the stack itself becomes an empty bottle; otherwise a
        // bottle is added to the inventory and the reduced stack is kept.
        if ( stack.meta <= 0 )
        {
            return new ItemStack( DisplayEntry.glassBottle );
        }

        player.inventory.addStack( new ItemStack( DisplayEntry.glassBottle ) );
        return stack;
    }

    @Override
    public boolean canPlace( ItemStack stack, PlayerEntity player, World2 world, int x, int y, int z, int side )
    {
        return false;
    }

    // Bit 0x4000 of the damage value marks the throwable variant.
    public static boolean isFlagSet( int damage )
    {
        return ( damage & 16384 ) != 0;
    }

    @Override
    public void collectInto( ItemStack stack, List lines )
    {
        if ( stack.getPower() == 0 )
        {
            return;
        }

        List entries = DisplayEntry.potion.getCachedList( stack );

        if ( entries != null && !entries.isEmpty() )
        {
            Iterator iterator = entries.iterator();

            while ( iterator.hasNext() )
            {
                DamageSource entry = ( DamageSource )iterator.next();
                String line = Translator.lookup( entry.getName() ).trim();

                // The level is appended only when it is above 0, with the translation key built
                // from strings[8] plus the level number.
                if ( entry.getLevel() > 0 )
                {
                    line = line + strings[7] + Translator.lookup( strings[8] + entry.getLevel() ).trim();
                }

                // The formatted time is shown only when the count exceeds 20.
                if ( entry.getCount() > 20 )
                {
                    line = line + strings[9] + Tile3.formatTime( entry ) + strings[10];
                }

                // The line prefix depends on whether the entry's tile is solid.
                if ( Tile3.tiles[entry.getKind()].isSolid() )
                {
                    lines.add( strings[11] + line );
                }
                else
                {
                    lines.add( strings[12] + line );
                }
            }
        }
        else
        {
            // An item with no entries still gets one translated line.
            String line = Translator.lookup( strings[13] ).trim();
            lines.add( strings[14] + line );
        }
    }

    private static void initStrings11()
    {
        strings = new String[]{StringCipher.decode( "", -1408938212 ), StringCipher.decode( "", 594954186 ), StringCipher.decode( "", -103977037 ), StringCipher.decode( "", -1710949043 ), StringCipher.decode( "", 2120534318 ), StringCipher.decode( "", 604614720 ), StringCipher.decode( "", 2090121615 ), StringCipher.decode( "", 1484096716 ), StringCipher.decode( "", -207469335 ), StringCipher.decode( "", 394948561 ), StringCipher.decode( "", 264661724 ), StringCipher.decode( "", 905893168 ), StringCipher.decode( "", -786134458 ), StringCipher.decode( "", -1838187726 ), StringCipher.decode( "", -541556350 )};
    }
}
