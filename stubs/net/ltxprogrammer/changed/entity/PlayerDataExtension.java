// Stand-in for the Changed mod's PlayerDataExtension.
package net.ltxprogrammer.changed.entity;

public interface PlayerDataExtension {
	boolean isTransfurred();
}
