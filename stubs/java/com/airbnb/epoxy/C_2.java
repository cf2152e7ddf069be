// Stand-in for EpoxyModelGroup's IterateModelsCallback under its minified name C_2: o(model, holder,
// position) is called for each model of a group with the view holder it is bound in.
package com.airbnb.epoxy;

public interface C_2 {
    void o(B_2 model, J_2 holder, int position);
}
