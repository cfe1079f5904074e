/*
 * Click handler for a DalneRex item. It opens one of two report-detail fragments through the
 * owning BaseFragment. Both targets get the same bundle built from the item.
 */
package app.ui.renmeren;

import android.os.Bundle;
import android.view.View;

import app.base.BaseFragment;
import app.reportdetail.ReportDetailAnswersFragment;
import app.reportdetail.ReportDetailListFragment;

import com.SOLVODOR.tile.domain.entity.profile.dalneRex.DalneRexDataValue;

public final class DalneRexClickListener implements View.OnClickListener {
   public final int type;
   public final DalneRexDataValue result;
   public final BaseFragment fragment;

   public DalneRexClickListener(DalneRexDataValue result, BaseFragment fragment, int type) {
      this.type = type;
      this.result = result;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      // Only type 0 opens the answers view; any other value, such as 1 or 5, opens the list view.
      switch(this.type) {
      case 0: {
         Bundle bundle = new Bundle();
         // Both branches use the same keys, "id" from getInstanceEncId2 and "title", so either
         // target fragment can read them the same way.
         bundle.putString("id", this.result.getInstanceEncId2());
         bundle.putString("title", this.result.getTitle());
         this.fragment.navigateTo(new ReportDetailAnswersFragment(), bundle);
         break;
      }
      default: {
         Bundle bundle = new Bundle();
         bundle.putString("id", this.result.getInstanceEncId2());
         bundle.putString("title", this.result.getTitle());
         this.fragment.navigateTo(new ReportDetailListFragment(), bundle);
      }
      }

   }
}
