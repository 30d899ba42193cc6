// Stand-in for the Changed mod's LatexType: a latex and the faction it belongs to, if any.
package net.ltxprogrammer.changed.entity;

public record LatexType(LatexType faction) {
	public boolean hasFactionLatexType(ChangedEntity entity) {
		return faction != null;
	}

	public LatexType getEntityFactionLatexType(ChangedEntity entity) {
		return faction;
	}
}
