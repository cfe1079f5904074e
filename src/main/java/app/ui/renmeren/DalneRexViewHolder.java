/*
 * Recycler row holder that passes the binding's root view to BaseHolder and keeps the binding in
 * args.
 */
package app.ui.renmeren;

import recycler.BaseHolder;

import app.ui.binding.DalneRexBinding;

public final class DalneRexViewHolder extends BaseHolder {
   public final DalneRexBinding args;

   public DalneRexViewHolder(DalneRexBinding args) {
      super(args.root);
      this.args = args;
   }
}
