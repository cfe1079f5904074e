/*
 * Holds what the first bank-transaction step needs: the BankTransactionHolder passed in, and a new
 * u_2 in result that each instance creates for itself.
 */
package app.banktransfer;

import androidx.lifecycle.u_2;

import app.base.BaseViewModel;

import bank.transaction.remote.BankTransactionHolder;

public final class BankTransactionStep1ViewModel extends BaseViewModel {
   public final BankTransactionHolder adapterSource;
   public final u_2 result;

   public BankTransactionStep1ViewModel(BankTransactionHolder prepareForBankTransactionStep1DataRepositorySource) {
      super();
      this.adapterSource = prepareForBankTransactionStep1DataRepositorySource;
      this.result = new u_2();
   }
}
