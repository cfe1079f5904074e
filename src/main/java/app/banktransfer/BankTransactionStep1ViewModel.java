package app.banktransfer;

import androidx.lifecycle.u_2;

import app.base.BaseViewModel;

import bank.transaction.remote.BankTransactionStep1RepositorySource;

public final class BankTransactionStep1ViewModel extends BaseViewModel {
   public final BankTransactionStep1RepositorySource adapterSource;
   public final u_2 result;

   public BankTransactionStep1ViewModel(BankTransactionStep1RepositorySource prepareForBankTransactionStep1DataRepositorySource) {
      super();
      this.adapterSource = prepareForBankTransactionStep1DataRepositorySource;
      // A fresh result holder per view model, so instances never share state.
      this.result = new u_2();
   }
}
