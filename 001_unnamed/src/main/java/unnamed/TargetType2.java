/*
 * Enum of three target scopes: everything, mobs and players.
 */
package unnamed;

public enum TargetType2
{
    everything,
    mobs,
    players;
}
