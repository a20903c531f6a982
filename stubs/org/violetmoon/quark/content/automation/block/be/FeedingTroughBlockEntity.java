// Stand-in for Quark's feeding trough.
package org.violetmoon.quark.content.automation.block.be;

public class FeedingTroughBlockEntity {
    public enum FeedResult { NONE }
}
