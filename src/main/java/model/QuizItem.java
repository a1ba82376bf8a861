package model;

/**
 * One answered quiz question on the result list: the question (title), the right answer
 * (meaning), the user's answer (subtitle) and the explanation (phonetic, HTML).
 */
public class QuizItem {
    public String title;
    public String meaning;
    public String subtitle;
    public String phonetic;

    public QuizItem(String question, String answer, String userAnswer, String answerDescription) {
        this.title = question;
        this.meaning = answer;
        this.subtitle = userAnswer;
        this.phonetic = answerDescription;
    }
}
