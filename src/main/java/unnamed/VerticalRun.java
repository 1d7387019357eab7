/*
 * Solves one widget's vertical position and height as a graph of dependency nodes: start, end, a
 * baseline-offset node (topAnchor) and the inherited dimension node. resolve() runs first. It
 * reads the widget's behaviour and anchors, then either fixes values at once or links nodes to
 * their targets with offsets. apply() later fills in the height and the start and end positions
 * from the values its target nodes hold. updateDimension() copies a solved start back to widget.y,
 * and reset() and invalidate() clear the nodes so the graph can be rebuilt or solved again.
 */
package unnamed;

import java.util.ArrayList;

public class VerticalRun extends BaseRun {
    public final DependencyNode topAnchor;
    /**
     * Created in resolve() when the widget has a baseline, and passed to addScaledTarget as the
     * offset source for baseline links.
     */
    public ChainRun targets;

    public VerticalRun(Widget widget) {
        super(widget);
        // topAnchor belongs to this run just like start and end, so reset() and invalidate() clear
        // it together with them.
        DependencyNode dependencyNode = new DependencyNode(this);
        this.topAnchor = dependencyNode;
        this.targets = null;
        this.start.type = 6;
        this.end.type = 7;
        dependencyNode.type = 8;
        this.orientation = 1;
    }

    @Override
    public final void apply(LayoutSystem dependency) {
        Widget widget = this.widget;
        // For this run type, the whole update is handed to updateRunCenter with the widget's top
        // and bottom anchors and orientation 1, and nothing below runs.
        if (CommonUtils.ordinalOf(runType) == 3) {
            updateRunCenter(widget.top, widget.bottom, 1);
            return;
        }

        DimensionDependency dimensionDependency = this.dimension;
        boolean ready = dimensionDependency.readyToSolve;
        SizeBehavior matchConstraint = SizeBehavior.MATCH_CONSTRAINT;
        // The height is filled in here only when the dimension node is ready, still unresolved and
        // MATCH_CONSTRAINT. heightMatchDefault picks the source: 2 takes a share of the parent's
        // resolved height, 3 derives it from the horizontal run's resolved dimension and ratio,
        // and any other mode leaves it to the anchor logic below.
        if (ready && !dimensionDependency.resolved && dimensionBehavior == matchConstraint) {
            int i = widget.heightMatchDefault;
            if (i != 2) {
                if (i == 3) {
                    DependencyNode dependencyNode2 = widget.horizontalRun.dimension;
                    if (dependencyNode2.resolved) {
                        // ratioSide -1 and 1 divide by ratio, 0 multiplies, and any other value
                        // gives 0. Adding 0.5 before truncation rounds to the nearest integer.
                        // Example: a horizontal dimension of 200 with ratio 2 gives 100 for sides
                        // -1 and 1, and 400 for side 0. Nothing resolves until the horizontal
                        // dimension does.
                        int i2 = widget.ratioSide;
                        if (i2 == -1) {
                            i = (int) ((dependencyNode2.value / widget.ratio) + 0.5f);
                        } else if (i2 == 0) {
                            i = (int) ((dependencyNode2.value * widget.ratio) + 0.5f);
                        } else if (i2 != 1) {
                            i = 0;
                        } else {
                            i = (int) ((dependencyNode2.value / widget.ratio) + 0.5f);
                        }
                        dimensionDependency.resolve(i);
                    }
                }
            } else {
                Widget widget2 = widget.parent;
                if (widget2 != null) {
                    DependencyNode dependencyNode3 = widget2.verticalRun.dimension;
                    if (dependencyNode3.resolved) {
                        // Example: a parent height of 800 and heightPercent 0.25 give (int)(200 +
                        // 0.5) = 200.
                        dimensionDependency.resolve((int) ((dependencyNode3.value * widget.heightPercent) + 0.5f));
                    }
                }
            }
        }

        DependencyNode dependencyNode4 = this.start;
        boolean z = dependencyNode4.readyToSolve;
        ArrayList arrayList = dependencyNode4.targets;
        // Positions are computed only when both start and end are ready to solve. If start, end
        // and dimension are all resolved already, nothing is left to do.
        if (z) {
            DependencyNode dependencyNode5 = this.end;
            if (dependencyNode5.readyToSolve) {
                ArrayList arrayList2 = dependencyNode5.targets;
                if (!dependencyNode4.resolved || !dependencyNode5.resolved || !dimensionDependency.resolved) {
                    // When the height is still open, widthMatchDefault is 0 and the widget is
                    // outside a vertical chain, the height is the full span between the first
                    // start target and the first end target, each shifted by its node's margin.
                    // Example: targets 0 and 400 with margins 10 and -10 give start 10, end 390
                    // and height 380.
                    if (!dimensionDependency.resolved && dimensionBehavior == matchConstraint && widget.widthMatchDefault == 0 && !widget.isInVerticalChain()) {
                        DependencyNode dependencyNode6 = (DependencyNode) arrayList.get(0);
                        DependencyNode dependencyNode7 = (DependencyNode) arrayList2.get(0);
                        int i3 = dependencyNode6.value + dependencyNode4.margin;
                        int i4 = dependencyNode7.value + dependencyNode5.margin;
                        dependencyNode4.resolve(i3);
                        dependencyNode5.resolve(i4);
                        dimensionDependency.resolve(i4 - i3);
                        return;
                    }
                    // For matchConstraintsType 1, the height becomes the smaller of the available
                    // span and wrapValue. A span of 380 resolves to 200 when wrapValue is 200, and
                    // to 380 when wrapValue is 500.
                    if (!dimensionDependency.resolved && dimensionBehavior == matchConstraint && matchConstraintsType == 1 && arrayList.size() > 0 && arrayList2.size() > 0) {
                        DependencyNode dependencyNode8 = (DependencyNode) arrayList.get(0);
                        DependencyNode dependencyNode9 = (DependencyNode) arrayList2.get(0);
                        int i5 = dependencyNode9.value + dependencyNode5.margin;
                        int i6 = dependencyNode8.value + dependencyNode4.margin;
                        int i7 = i5 - i6;
                        int i8 = dimensionDependency.wrapValue;
                        if (i7 < i8) {
                            dimensionDependency.resolve(i7);
                        } else {
                            dimensionDependency.resolve(i8);
                        }
                    }
                    // Once the height is known, verticalBias places start within the span and end
                    // follows at start plus the height. Example: a span of 100..500 after margins,
                    // height 100 and bias 0.3 give start (int)(300*0.3 + 100.5) = 190 and end 290.
                    if (dimensionDependency.resolved && arrayList.size() > 0 && arrayList2.size() > 0) {
                        DependencyNode dependencyNode10 = (DependencyNode) arrayList.get(0);
                        DependencyNode dependencyNode11 = (DependencyNode) arrayList2.get(0);
                        int i9 = dependencyNode10.value;
                        int i10 = dependencyNode4.margin + i9;
                        int i11 = dependencyNode11.value;
                        int i12 = dependencyNode5.margin + i11;
                        float f = widget.verticalBias;
                        // When start and end target the same node, margins are dropped and the
                        // bias is forced to 0.5, so the widget straddles that node. A node value
                        // of 300 with height 100 gives start 250 and end 350.
                        if (dependencyNode10 == dependencyNode11) {
                            f = 0.5f;
                        } else {
                            i9 = i10;
                            i11 = i12;
                        }
                        dependencyNode4.resolve((int) ((((i11 - i9) - dimensionDependency.value) * f) + (i9 + 0.5f)));
                        dependencyNode5.resolve(dependencyNode4.value + dimensionDependency.value);
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final void resolve() {
        Widget widget = this.widget;
        boolean z = widget.measured;
        DimensionDependency dimensionDependency = this.dimension;
        // A measured widget's height is used as-is, which lets the resolved branches below link
        // anchors at a fixed distance.
        if (z) {
            dimensionDependency.resolve(widget.getHeight());
        }
        boolean z2 = dimensionDependency.resolved;
        ArrayList arrayList = dimensionDependency.dependencies;
        ArrayList arrayList2 = dimensionDependency.targets;
        SizeBehavior sizeBehavior = SizeBehavior.MATCH_PARENT;
        SizeBehavior sizeBehavior2 = SizeBehavior.FIXED;
        SizeBehavior sizeBehavior3 = SizeBehavior.MATCH_CONSTRAINT;
        DependencyNode dependencyNode = this.end;
        DependencyNode dependencyNode2 = this.start;
        // On a first pass with the height unresolved, this records the vertical behaviour and, for
        // a baseline widget, creates the run that backs baseline links.
        if (!z2) {
            Widget widget3 = this.widget;
            this.dimensionBehavior = widget3.dimensionBehaviors[1];
            if (widget3.hasBaseline) {
                this.targets = new ChainRun(this);
            }
            SizeBehavior behavior = this.dimensionBehavior;
            if (behavior != sizeBehavior3) {
                // MATCH_PARENT inside a FIXED-height parent is solved immediately. The height is
                // the parent height minus both margins, start hangs off the parent's start by the
                // top margin, and end hangs off the parent's end by the negated bottom margin.
                // Example: a parent of 600 with margins 16 and 24 gives 560.
                if (behavior == sizeBehavior) {
                    Widget widget4 = this.widget.parent;
                    if (widget4 != null && widget4.dimensionBehaviors[1] == sizeBehavior2) {
                        int height = widget4.getHeight() - this.widget.top.getMargin() - this.widget.bottom.getMargin();
                        BaseRun.addTarget(dependencyNode2, widget4.verticalRun.start, this.widget.top.getMargin());
                        BaseRun.addTarget(dependencyNode, widget4.verticalRun.end, -this.widget.bottom.getMargin());
                        dimensionDependency.resolve(height);
                        return;
                    }
                }
                // A FIXED height is taken straight from the widget. MATCH_CONSTRAINT, and
                // MATCH_PARENT without a FIXED parent, fall through unresolved to the wiring
                // below.
                if (behavior == sizeBehavior2) {
                    dimensionDependency.resolve(this.widget.getHeight());
                }
            }
        } else if (this.dimensionBehavior == sizeBehavior) {
            Widget widget3 = this.widget;
            Widget widget4 = widget3.parent;
            if (widget4 != null && widget4.dimensionBehaviors[1] == sizeBehavior2) {
                BaseRun.addTarget(dependencyNode2, widget4.verticalRun.start, widget3.top.getMargin());
                BaseRun.addTarget(dependencyNode, widget4.verticalRun.end, -this.widget.bottom.getMargin());
                return;
            }
        }

        boolean z3 = dimensionDependency.resolved;
        DependencyNode dependencyNode3 = this.topAnchor;
        // For a known height on a measured widget, anchors are linked with fixed offsets through
        // addTarget. Every path inside this block returns before the dimension is made a
        // dependency.
        if (z3) {
            Widget widget5 = this.widget;
            if (widget5.measured) {
                ConstraintAnchor[] constraintAnchorArr = widget5.anchors;
                ConstraintAnchor constraintAnchor = constraintAnchorArr[2];
                ConstraintAnchor constraintAnchor2 = constraintAnchor.target;
                // Both anchors[2] and anchors[3] have targets here. Inside a vertical chain, only
                // the margins are stored; otherwise each side links to its target and both nodes
                // are flagged delegateToRun. End margins are always stored negated, which is what
                // apply() expects when it adds a margin to each side's target value.
                if (constraintAnchor2 != null && constraintAnchorArr[3].target != null) {
                    boolean inChain = widget5.isInVerticalChain();
                    Widget widget6 = this.widget;
                    if (inChain) {
                        dependencyNode2.margin = widget6.anchors[2].getMargin();
                        dependencyNode.margin = -this.widget.anchors[3].getMargin();
                    } else {
                        DependencyNode topTarget = BaseRun.getTarget(widget6.anchors[2]);
                        if (topTarget != null) {
                            BaseRun.addTarget(dependencyNode2, topTarget, this.widget.anchors[2].getMargin());
                        }
                        DependencyNode bottomTarget = BaseRun.getTarget(this.widget.anchors[3]);
                        if (bottomTarget != null) {
                            BaseRun.addTarget(dependencyNode, bottomTarget, -this.widget.anchors[3].getMargin());
                        }
                        dependencyNode2.delegateToRun = true;
                        dependencyNode.delegateToRun = true;
                    }
                    Widget widget7 = this.widget;
                    if (widget7.hasBaseline) {
                        BaseRun.addTarget(dependencyNode3, dependencyNode2, widget7.baselineDistance);
                        return;
                    }
                    return;
                }
                // When only anchors[2] is targeted, start follows its target plus the margin and
                // end sits at start plus the height.
                if (constraintAnchor2 != null) {
                    DependencyNode topTarget = BaseRun.getTarget(constraintAnchor);
                    if (topTarget != null) {
                        BaseRun.addTarget(dependencyNode2, topTarget, this.widget.anchors[2].getMargin());
                        BaseRun.addTarget(dependencyNode, dependencyNode2, dimensionDependency.value);
                        Widget widget8 = this.widget;
                        if (widget8.hasBaseline) {
                            BaseRun.addTarget(dependencyNode3, dependencyNode2, widget8.baselineDistance);
                            return;
                        }
                    }
                    return;
                }
                ConstraintAnchor bottomAnchor = constraintAnchorArr[3];
                // When only anchors[3] is targeted, end follows its target minus the margin and
                // start sits one height before end.
                if (bottomAnchor.target != null) {
                    DependencyNode bottomTarget = BaseRun.getTarget(bottomAnchor);
                    if (bottomTarget != null) {
                        BaseRun.addTarget(dependencyNode, bottomTarget, -this.widget.anchors[3].getMargin());
                        BaseRun.addTarget(dependencyNode2, dependencyNode, -dimensionDependency.value);
                    }
                    Widget widget9 = this.widget;
                    if (widget9.hasBaseline) {
                        BaseRun.addTarget(dependencyNode3, dependencyNode2, widget9.baselineDistance);
                        return;
                    }
                    return;
                }
                ConstraintAnchor baselineAnchor = constraintAnchorArr[4];
                // When only anchors[4] is targeted, topAnchor sits on the target node, start sits
                // baselineDistance before topAnchor, and end sits at start plus the height.
                if (baselineAnchor.target != null) {
                    DependencyNode baselineTarget = BaseRun.getTarget(baselineAnchor);
                    if (baselineTarget != null) {
                        BaseRun.addTarget(dependencyNode3, baselineTarget, 0);
                        BaseRun.addTarget(dependencyNode2, dependencyNode3, -this.widget.baselineDistance);
                        BaseRun.addTarget(dependencyNode, dependencyNode2, dimensionDependency.value);
                        return;
                    }
                    return;
                }
                // With no anchor targeted, a non-Guideline child whose CENTER anchor is untargeted
                // is pinned at its current y, measured from the parent's start.
                if (!(widget5 instanceof Guideline) && widget5.parent != null && widget5.getAnchor(AnchorType.CENTER).target == null) {
                    Widget widget10 = this.widget;
                    BaseRun.addTarget(dependencyNode2, widget10.parent.verticalRun.start, widget10.getY());
                    BaseRun.addTarget(dependencyNode, dependencyNode2, dimensionDependency.value);
                    Widget widget11 = this.widget;
                    if (widget11.hasBaseline) {
                        BaseRun.addTarget(dependencyNode3, dependencyNode2, widget11.baselineDistance);
                        return;
                    }
                }
                return;
            }
        }

        // With the height still open under MATCH_CONSTRAINT, the dimension node is wired to the
        // node it will be derived from. Mode 2 uses the parent's vertical dimension; mode 3 uses
        // the horizontal dimension, except inside a vertical chain or when widthMatchDefault is
        // also 3. The source lists the dimension as a dependent, the dimension lists start and
        // end, and delegateToRun is set.
        if (!z3 && this.dimensionBehavior == sizeBehavior3) {
            Widget widget12 = this.widget;
            int i = widget12.heightMatchDefault;
            if (i != 2) {
                if (i == 3 && !widget12.isInVerticalChain()) {
                    Widget widget13 = this.widget;
                    if (widget13.widthMatchDefault != 3) {
                        DependencyNode dependencyNode4 = widget13.horizontalRun.dimension;
                        arrayList2.add(dependencyNode4);
                        dependencyNode4.dependencies.add(dimensionDependency);
                        dimensionDependency.delegateToRun = true;
                        arrayList.add(dependencyNode2);
                        arrayList.add(dependencyNode);
                    }
                }
            } else {
                Widget widget14 = widget12.parent;
                if (widget14 != null) {
                    DependencyNode dependencyNode5 = widget14.verticalRun.dimension;
                    arrayList2.add(dependencyNode5);
                    dependencyNode5.dependencies.add(dimensionDependency);
                    dimensionDependency.delegateToRun = true;
                    arrayList.add(dependencyNode2);
                    arrayList.add(dependencyNode);
                }
            }
        } else {
            // Every other case makes this run a dependent of its own dimension node.
            dimensionDependency.addDependency(this);
        }

        Widget widget15 = this.widget;
        ConstraintAnchor[] constraintAnchorArr2 = widget15.anchors;
        ConstraintAnchor constraintAnchor3 = constraintAnchorArr2[2];
        ConstraintAnchor constraintAnchor4 = constraintAnchor3.target;
        // These are the same anchor cases as above, but with the height unknown. Offsets go
        // through addScaledTarget, using the dimension node (or the baseline run in targets) with
        // factor 1 or -1, in place of the fixed distances used when the height was known.
        if (constraintAnchor4 != null && constraintAnchorArr2[3].target != null) {
            boolean inChain = widget15.isInVerticalChain();
            Widget widget16 = this.widget;
            if (inChain) {
                dependencyNode2.margin = widget16.anchors[2].getMargin();
                dependencyNode.margin = -this.widget.anchors[3].getMargin();
            } else {
                DependencyNode topTarget = BaseRun.getTarget(widget16.anchors[2]);
                DependencyNode bottomTarget = BaseRun.getTarget(this.widget.anchors[3]);
                // In the two-sided, non-chain case, start and end are not linked directly. The run
                // registers with both target nodes and switches runType to 4.
                if (topTarget != null) {
                    topTarget.addDependency(this);
                }
                if (bottomTarget != null) {
                    bottomTarget.addDependency(this);
                }
                this.runType = 4;
            }
            if (this.widget.hasBaseline) {
                addScaledTarget(dependencyNode3, dependencyNode2, 1, this.targets);
            }
        } else if (constraintAnchor4 != null) {
            DependencyNode topTarget = BaseRun.getTarget(constraintAnchor3);
            if (topTarget != null) {
                BaseRun.addTarget(dependencyNode2, topTarget, this.widget.anchors[2].getMargin());
                addScaledTarget(dependencyNode, dependencyNode2, 1, dimensionDependency);
                if (this.widget.hasBaseline) {
                    addScaledTarget(dependencyNode3, dependencyNode2, 1, this.targets);
                }
                // A MATCH_CONSTRAINT height with a positive ratio, whose horizontal run is also
                // MATCH_CONSTRAINT, is tied to the horizontal dimension in both directions and
                // gets this run as its delegate.
                if (this.dimensionBehavior == sizeBehavior3) {
                    Widget widget17 = this.widget;
                    if (widget17.ratio > 0.0f) {
                        BaseRun baseRun = widget17.horizontalRun;
                        if (baseRun.dimensionBehavior == sizeBehavior3) {
                            baseRun.dimension.dependencies.add(dimensionDependency);
                            arrayList2.add(this.widget.horizontalRun.dimension);
                            dimensionDependency.delegate = this;
                        }
                    }
                }
            }
        } else {
            ConstraintAnchor constraintAnchor5 = constraintAnchorArr2[3];
            if (constraintAnchor5.target != null) {
                DependencyNode bottomTarget = BaseRun.getTarget(constraintAnchor5);
                if (bottomTarget != null) {
                    BaseRun.addTarget(dependencyNode, bottomTarget, -this.widget.anchors[3].getMargin());
                    addScaledTarget(dependencyNode2, dependencyNode, -1, dimensionDependency);
                    if (this.widget.hasBaseline) {
                        addScaledTarget(dependencyNode3, dependencyNode2, 1, this.targets);
                    }
                }
            } else {
                ConstraintAnchor constraintAnchor6 = constraintAnchorArr2[4];
                if (constraintAnchor6.target != null) {
                    DependencyNode baselineTarget = BaseRun.getTarget(constraintAnchor6);
                    if (baselineTarget != null) {
                        BaseRun.addTarget(dependencyNode3, baselineTarget, 0);
                        addScaledTarget(dependencyNode2, dependencyNode3, -1, this.targets);
                        addScaledTarget(dependencyNode, dependencyNode2, 1, dimensionDependency);
                    }
                } else if (!(widget15 instanceof Guideline)) {
                    Widget widget18 = widget15.parent;
                    if (widget18 != null) {
                        BaseRun.addTarget(dependencyNode2, widget18.verticalRun.start, widget15.getY());
                        addScaledTarget(dependencyNode, dependencyNode2, 1, dimensionDependency);
                        if (this.widget.hasBaseline) {
                            addScaledTarget(dependencyNode3, dependencyNode2, 1, this.targets);
                        }
                        if (this.dimensionBehavior == sizeBehavior3) {
                            Widget widget19 = this.widget;
                            if (widget19.ratio > 0.0f) {
                                BaseRun baseRun2 = widget19.horizontalRun;
                                if (baseRun2.dimensionBehavior == sizeBehavior3) {
                                    baseRun2.dimension.dependencies.add(dimensionDependency);
                                    arrayList2.add(this.widget.horizontalRun.dimension);
                                    dimensionDependency.delegate = this;
                                }
                            }
                        }
                    }
                }
            }
        }
        // A dimension with no target nodes has nothing to wait for, so it is marked ready at once.
        // Any source added above keeps it waiting.
        if (arrayList2.size() == 0) {
            dimensionDependency.readyToSolve = true;
        }
    }

    @Override
    public final void updateDimension() {
        // Only a resolved start is written back to widget.y; an unresolved start leaves the
        // previous y in place.
        DependencyNode dependencyNode = this.start;
        if (dependencyNode.resolved) {
            this.widget.y = dependencyNode.value;
        }
    }

    @Override
    public final void reset() {
        // Drops the run group and clears all four nodes so the graph can be rebuilt from scratch.
        this.runGroup = null;
        this.start.clear();
        this.end.clear();
        this.topAnchor.clear();
        this.dimension.clear();
        this.resolved = false;
    }

    @Override
    public final boolean isDependent() {
        // The run counts as dependent unless its height is MATCH_CONSTRAINT with a nonzero
        // heightMatchDefault, that is, a height taken from another node.
        return this.dimensionBehavior != SizeBehavior.MATCH_CONSTRAINT || widget.heightMatchDefault == 0;
    }

    public final void invalidate() {
        // Unlike reset(), this keeps runGroup and only marks the dimension unresolved without
        // clearing it. Start, end and topAnchor are cleared and explicitly marked unresolved.
        this.resolved = false;
        this.start.clear();
        this.start.resolved = false;
        this.end.clear();
        this.end.resolved = false;
        this.topAnchor.clear();
        this.topAnchor.resolved = false;
        this.dimension.resolved = false;
    }

    @Override
    public final String toString() {
        return "VerticalRun " + this.widget.debugName;
    }
}
